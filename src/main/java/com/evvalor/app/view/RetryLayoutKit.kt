/*
 * An error overlay with a message and a retry button, inflated through view binding. The companion
 * adds one to a ViewGroup under the id retry_layout_kit, filled with the text, button label and
 * listener. hideRetry later removes it by that id.
 */
package com.evvalor.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.evvalor.app.databinding.ViewRetryLayoutBinding
import com.evvalor.com.google.android.apps.youtube.music.R

class RetryLayoutKit @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val retryBinding: ViewRetryLayoutBinding

    init {
        setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorBackground, null))

        // Passing this as the parent attaches the inflated views directly to this layout.
        retryBinding = ViewRetryLayoutBinding.inflate(LayoutInflater.from(context), this)

        // A clickable overlay consumes touches, so taps do not reach the views beneath it.
        isClickable = true
    }

    fun setOnRetryButton(@StringRes text: Int, l: OnClickListener?) {
        setOnRetryButton(resources.getText(text), l)
    }

    fun setOnRetryButton(text: CharSequence?, l: OnClickListener?) {
        retryBinding.btnRetryRefresh.setText(text)
        retryBinding.btnRetryRefresh.setOnClickListener(l)
    }

    /**
     * Changes only the listener and keeps the current button label.
     */
    fun setOnRetryClickListener(l: OnClickListener?) {
        retryBinding.btnRetryRefresh.setOnClickListener(l)
    }

    fun setText(text: CharSequence?) {
        // Null leaves the previous message in place rather than clearing it.
        if (text != null) {
            retryBinding.tvLoadingText.setText(text)
        }
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }

    companion object {
        fun showRetry(
            view: View,
            text: CharSequence?, buttonText: CharSequence?,
            onClickListener: View.OnClickListener? = null
        ) {
            if (view is ViewGroup) {
                // A new overlay is added on every call, without looking for one that is already
                // present.
                view.addView(RetryLayoutKit(view.context).apply {
                    setText(text)
                    setOnRetryButton(buttonText, onClickListener)
                    id = R.id.retry_layout_kit
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )
                })
            }
        }

        /**
         * Removes the first view found with the id, if any; when none is found nothing happens.
         */
        fun hideRetry(view: View) {
            if (view is ViewGroup) {
                val id = R.id.retry_layout_kit
                view.findViewById<RetryLayoutKit>(id)?.let {
                    view.removeView(it)
                }
            }
        }
    }
}
