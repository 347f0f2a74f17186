/*
 * Glide helpers for ImageViews and background loads. View loads go into a DrawableImageViewTarget
 * with waitForLayout, so the request waits for the view to be laid out before sizing.
 * loadWithCrossFade returns a builder that hasn't started; loadWithTransform lets a caller adjust
 * it before intoImageView starts it. The Context loaders call get() on submit(), blocking the
 * calling thread until the result arrives.
 */
package o

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import java.util.concurrent.ExecutionException

fun ImageView.loadImage(
    model: Any?,
    @DrawableRes placeholderRes: Int? = null,
) {
    Glide.with(this).load(model).apply {
        placeholderRes?.let {
            // One resource serves as both the placeholder and the error image; with null, neither
            // is set.
            placeholder(it).error(it)
        }
    }.into(DrawableImageViewTarget(this).waitForLayout())
}

fun ImageView.loadWithCrossFade(url: String?): RequestBuilder<Drawable> = Glide
    .with(this)
    .load(url)
    .transition(
        DrawableTransitionOptions.withCrossFade(
            DrawableCrossFadeFactory.Builder()
                .setCrossFadeEnabled(true).build(),
        ),
    )

inline fun RequestBuilder<Drawable>.intoImageView(iv: ImageView) {
    into(DrawableImageViewTarget(iv).waitForLayout())
}

fun ImageView.loadWithTransform(
    url: String?,
    transform: RequestBuilder<Drawable>.() -> RequestBuilder<Drawable> = { this },
) {
    loadWithCrossFade(url).transform().intoImageView(this)
}

@Throws(InterruptedException::class, ExecutionException::class)
fun Context.loadBitmap(model: Any?) = Glide.with(this).asBitmap().load(model).submit().get()

@Throws(InterruptedException::class, ExecutionException::class)
fun Context.loadDrawable(model: Any?) = Glide.with(this).asDrawable().load(model).submit().get()
