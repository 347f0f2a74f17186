/*
 * Shows a spinner image that keeps rotating while the view is visible. The image comes from an XML
 * attribute, or ic_loading when none is given. startSpin and stopSpin share the spinning flag and
 * the animator. They are called on visibility changes, attach, detach and at construction.
 * stopSpin discards the animator, so every restart builds a new one starting from zero rotation.
 */
package com.evvalor.app.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.evvalor.com.google.android.apps.youtube.music.R
import common.Styleables

class LoadingViewKit @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    androidx.appcompat.widget.AppCompatImageView(context, attrs, defStyleAttr) {

    private var animator: ObjectAnimator? = null

    private var spinning = false

    /**
     * super runs first so startSpin sees the new visibility; INVISIBLE and GONE both stop the
     * spin.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            startSpin()
        } else {
            stopSpin()
        }
    }

    init {
        var drawable: Drawable? = null
        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, Styleables.Styleable.LoadingViewKit)

            drawable = ta.getDrawable(0)
            ta.recycle()
        }

        drawable?.let {
            setImageDrawable(it)
        } ?: setImageResource(R.drawable.ic_loading)

        // Starts at once if already visible; the guard in startSpin stops attach from creating a
        // second animator.
        startSpin()
    }

    private fun startSpin() {
        // Together the two checks keep a single animator and avoid animating a hidden view.
        if (!spinning && visibility == View.VISIBLE) {
            spinning = true

            if (animator == null) {
                // A linear turn from 0 to 359 degrees every 1500 ms, repeated forever; ending at
                // 359 avoids drawing the same frame twice, since 360 looks like 0.
                val vertical = ObjectAnimator.ofFloat(this, "rotation", 0f, 359f).apply {
                    repeatCount = Animation.INFINITE
                    interpolator = LinearInterpolator()
                    duration = 1500
                }

                this.animator = vertical

                vertical.start()
            }

        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startSpin()
    }

    /**
     * Stopping before super keeps the animator from running on a detached view.
     */
    override fun onDetachedFromWindow() {
        stopSpin()
        super.onDetachedFromWindow()
    }

    private fun stopSpin() {
        // cancel leaves the current angle in place; the next start resets it because a new
        // animator begins at 0.
        animator?.cancel()
        animator = null
        spinning = false
    }
}
