/*
 * Provides a full-size overlay with a spinner image and an optional message that can be placed
 * over any ViewGroup. Each instance inflates view_loading_layout, takes an optional message from
 * XML and starts in the dark style: white background, black text and the ic_loading image. The
 * companion functions keep at most one overlay per container, found by the loading_layout_kit id.
 * They add it, reuse it to change the message, or remove it. show, showText and hide only toggle
 * the visibility of an existing instance.
 */
package com.evvalor.app.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.evvalor.com.google.android.apps.youtube.music.R
import common.Styleables

class LoadingLayoutKit @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var textView: TextView? = null
    private var loadingView: ImageView? = null

    init {
        inflate(context, R.layout.view_loading_layout, this)

        textView = findViewById(R.id.tv_loading_text)
        loadingView = findViewById(R.id.loading_view)

        var text: String? = null

        // Only instances inflated from XML set their message here; ones created in code keep the
        // layout's default until setText is called.
        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, Styleables.Styleable.LoadingLayoutKit)

            text = ta.getString(0)

            ta.recycle()

            setText(text)
        }

        // init always ends in the dark style, so callers who want the transparent look must call
        // setLightStyle(true) afterwards.
        setLightStyle(false)
    }

    fun setLightStyle(lightStyle: Boolean) {
        if (lightStyle) {
            setBackgroundColor(Color.TRANSPARENT)
            loadingView?.setImageResource(R.drawable.ic_loading_white)
            textView?.setTextColor(Color.WHITE)
        } else {
            setBackgroundColor(Color.WHITE)
            textView?.setTextColor(Color.BLACK)
            loadingView?.setImageResource(R.drawable.ic_loading)
        }
    }

    /**
     * A null message makes the text view GONE, so it takes no space; any non-null value, even an
     * empty one, makes it visible.
     */
    fun setText(text: CharSequence? = null) {
        textView?.let {
            if (text == null) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.text = text
            }
        }
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun showText(text: CharSequence?) {
        visibility = View.VISIBLE
        setText(text)
    }

    fun hide() {
        visibility = View.GONE
    }

    companion object {
        /**
         * Resolves the string resource, by default the loading-list label, and passes the text on.
         */
        fun showLoading(view: View, @StringRes textResId: Int = R.string.label_loading_list) {
            showLoadingText(view, view.resources.getString(textResId))
        }

        fun showLoadingText(view: View, text: CharSequence?) {
            // Targets that are not ViewGroups are ignored, since no child can be added to them.
            if (view is ViewGroup) {
                val id = R.id.loading_layout_kit
                // findViewById searches the container and its descendants, so a repeat call
                // updates the existing overlay instead of adding a second one.
                val loadingLayoutKit = view.findViewById<LoadingLayoutKit>(id)

                if (loadingLayoutKit == null) {
                    // The new overlay fills the container and is added as its last child.
                    view.addView(LoadingLayoutKit(view.context).apply {
                        this.id = id
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )

                        setText(text)
                    })
                } else {
                    loadingLayoutKit.setText(text)
                }
            }
        }

        fun hideLoading(view: View) {
            if (view is ViewGroup) {
                val id = R.id.loading_layout_kit
                // When no overlay is found nothing happens, so a second call does nothing.
                view.findViewById<LoadingLayoutKit>(id)?.let {
                    view.removeView(it)
                }
            }
        }
    }
}
