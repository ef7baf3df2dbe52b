package com.vallevex.multiflavortmpl.utils.kotlin.extensions

import android.widget.ImageView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.vallevex.multiflavortmpl.GlideApp
import com.vallevex.multiflavortmpl.GlideUrlNoToken

/**
 * Usage: imageView.clear() to clear the image
 */
fun ImageView.clear() {
    val imageView = this

    // Clearing cancels any pending load for this view and releases its resource. Do this before
    // reusing the view for other content.
    GlideApp.with(imageView).clear(imageView)
}

/**
 * Usage: imageView.loadImage(url = url) to load the image
 * Or: imageView.loadImage(url = url, transition = DrawableTransitionOptions.withCrossFade()) to load the image with a transition
 */
fun ImageView.loadImage(
    url: String,
    transition: DrawableTransitionOptions = DrawableTransitionOptions.withCrossFade()
) {
    // A cross-fade is applied unless the caller passes a different transition.
    GlideApp.with(this)
        .load(url)
        .transition(transition)
        .into(this)
}

/**
 * Usage: imageView.loadImageNoToken(url = url) to load the image without the authentication token
 * Or: imageView.loadImageNoToken(url = url, transition = DrawableTransitionOptions.withCrossFade()) to load the image with a transition
 */
fun ImageView.loadImageNoToken(
    url: String,
    transition: DrawableTransitionOptions = DrawableTransitionOptions.withCrossFade()
) {
    GlideApp.with(this)
        .load(GlideUrlNoToken(url))
        .transition(transition)
        .into(this)
}

/**
 * Usage: imageView.loadImageFallbackNoToken(url = url, resId = resId) to load the image without the authentication token
 * Or: imageView.loadImageFallbackNoToken(url = url, resId = resId, transition = DrawableTransitionOptions.withCrossFade()) to load the image with a transition
 */
fun ImageView.loadImageFallbackNoToken(
    url: String, resId: Int,
    transition: DrawableTransitionOptions = DrawableTransitionOptions.withCrossFade()
) {
    GlideApp.with(this)
        .load(GlideUrlNoToken(url))
        .transition(transition)
        .fallback(resId)
        .error(resId)
        .into(this)
}

/**
 * Usage: `imageView.loadImageAsBitmap(url = url)` to load the image as a bitmap
 */
fun ImageView.loadImageAsBitmap(url: String) {
    // The image is decoded as a Bitmap, so animated images show one frame. No transition is
    // applied here.
    GlideApp.with(this)
        .asBitmap()
        .load(url)
        .into(this)
}
