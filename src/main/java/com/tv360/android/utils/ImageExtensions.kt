package com.tv360.android.utils

import android.content.Context
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.tv360.android.R

/**
 * Loads the image at url into this view with Glide; the placeholder shows until it arrives and the
 * launcher icon stands in when it fails or url is null.
 */
fun ImageView.downloadUrl(url: String?, placeholder: CircularProgressDrawable) {
    val options = RequestOptions()
        .placeholder(placeholder)
        .error(R.mipmap.ic_launcher)
    // Glide applies these options as defaults for the whole request manager, so later loads
    // through the same manager also get this placeholder and error image.
    Glide.with(context)
        .setDefaultRequestOptions(options)
        .load(url)
        .into(this)
}

// Yüklenirken dönen küçük progress çemberi
fun Context.placeHolderProgressBar(): CircularProgressDrawable {
    // Stroke and radius are in pixels, not dp. Without start() the ring would sit still.
    return CircularProgressDrawable(this).apply {
        strokeWidth = 8f
        centerRadius = 40f
        start()
    }
}
