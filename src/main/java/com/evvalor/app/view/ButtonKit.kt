/*
 * Builds a labelled button as a ConstraintLayout that inflates view_button and styles its inner
 * TextView from XML attributes. All setup runs once in init. Attribute values are first read into
 * locals and applied to the text view. A background is then chosen and the enabled state set. When
 * no background attribute is given, the selector_button_kit drawable is mutated and its gradient
 * layer is filled with the resolved color. setText and getText later read and write the same inner
 * TextView.
 */
package com.evvalor.app.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.evvalor.com.google.android.apps.youtube.music.R
import common.Styleables

class ButtonKit @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val textView: TextView

    init {
        inflate(context, R.layout.view_button, this)

        textView = findViewById<TextView>(R.id.textView)

        var text: String? = null
        var enabled = true

        // Defaults used when attributes are absent: the primary color for the fill and white for
        // the label.
        var color = ResourcesCompat.getColor(resources, R.color.colorPrimary, null)
        var textColor = Color.WHITE

        var background: Drawable? = null

        var leftDrawable: Drawable? = null
        var leftDrawableRes: Drawable? = null
        var topDrawableCompact: Drawable? = null
        var rightDrawable: Drawable? = null
        var rightDrawableRes: Drawable? = null
        var bottomDrawable: Drawable? = null

        // Instances created without attributes skip this whole block, so their text view keeps the
        // inflated layout's styling; only the background and enabled state below are applied to
        // them.
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, Styleables.Styleable.ButtonKit)

            text = ta.getString(4)
            enabled = ta.getBoolean(0, true)

            color = ta.getColor(9, color)
            textColor = ta.getColor(2, textColor)

            leftDrawable = ta.getDrawable(7)
            rightDrawable = ta.getDrawable(8)

            leftDrawableRes = ta.getDrawable(10)
            rightDrawableRes = ta.getDrawable(11)
            bottomDrawable = ta.getDrawable(6)
            topDrawableCompact = ta.getDrawable(5)

            background = ta.getDrawable(3)

            // Text size and vertical padding fall back to the medium dimension resources when
            // their attributes are missing.
            val textSize = ta.getDimensionPixelSize(
                1, resources.getDimensionPixelSize(R.dimen.button_kit_medium_text_size)
            )
            val py = ta.getDimensionPixelSize(
                12, resources.getDimensionPixelSize(R.dimen.button_kit_medium_padding)
            )

            // Every value is copied into a local before recycle, because the TypedArray must not
            // be read after it is recycled.
            ta.recycle()

            textView?.let {
                it.setTextColor(textColor)
                it.setPadding(0, py, 0, py)
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                it.text = text

                // On each side the first drawable wins and the second is used only when the first
                // is null; with both left drawables set, leftDrawable shows and leftDrawableRes is
                // ignored.
                it.setCompoundDrawablesWithIntrinsicBounds(
                    leftDrawable ?: leftDrawableRes,
                    topDrawableCompact,
                    rightDrawable ?: rightDrawableRes,
                    bottomDrawable
                )
            }
        }

        // A supplied background is used as it is; only the default selector gets tinted.
        if (background == null) {
            ResourcesCompat.getDrawable(resources, R.drawable.selector_button_kit, null)
                ?.mutate()
                ?.apply {
                    // mutate() gives this button its own drawable state, so setColor does not
                    // recolor other views sharing the resource. A plain GradientDrawable is filled
                    // directly, a RippleDrawable has its layer 0 filled, and any other type is
                    // kept untinted.
                    val drawable = when (this) {
                        is GradientDrawable -> this
                        is RippleDrawable -> getDrawable(0) as GradientDrawable
                        else -> null
                    }

                    background = this.also {
                        drawable?.setColor(color)
                    }
                }
        }

        setBackground(background)
        setEnabled(enabled)
    }

    fun setText(text: CharSequence?) {
        textView.text = text
    }

    fun getText(): CharSequence {
        return textView.text
    }
}
