/*
 * Picasso helpers that load an image from a URL, a Uri or a drawable resource into a view, in
 * several styles. Round styles crop the image through CircleTransform, square styles load it as it
 * is, and the background style makes the bitmap the view's background. Each URL loader checks for
 * a null or empty URL first and, if so, loads a local drawable instead of going to the network.
 */
package com.tortavio.util.extensions

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView

import com.tortavio.R
import com.tortavio.util.CircleTransform
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

fun ImageView.loadRoundImageFromURI(uri: Uri){
    Picasso.get().load(uri)
        .placeholder(R.drawable.ic_place_holder_different)
        .transform(CircleTransform())
        .error(R.drawable.ic_place_holder_different).into(this)
}

fun ImageView.loadRoundImage(url: String?){
    // The placeholder loaded for a missing URL skips CircleTransform, so it keeps its own shape.
    if (url.isNullOrEmpty()) {
        Picasso.get().load(R.drawable.ic_place_holder_different)
            .error(R.drawable.ic_place_holder_different).into(this)
    } else {
        Picasso.get().load(url)
            .placeholder(R.drawable.ic_place_holder_different)
            .transform(CircleTransform())
            .error(R.drawable.ic_place_holder_different).into(this)
    }
}

fun ImageView.loadTeamRoundImage(url: String?){
    if (url.isNullOrEmpty()) {
        // Unlike loadRoundImage, the URL branch below sets no placeholder to show while the
        // download runs.
        Picasso.get().load(R.drawable.ic_place_holder_different).into(this)
    } else {
        Picasso.get().load(url)
            .transform(CircleTransform())
            .error(R.drawable.ic_place_holder_different).into(this)
    }
}

fun ImageView.loadSquareImage(url: String?){
    if (url.isNullOrEmpty()) {
        Picasso.get().load(R.drawable.ic_place_holder_different)
            .error(R.drawable.ic_place_holder_different).into(this)
    } else {
        Picasso.get().load(url)
            .placeholder(R.drawable.ic_place_holder_different)
            .error(R.drawable.ic_place_holder_different).into(this)
    }
}

fun ImageView.loadSquareCardImage(url: String?){
    if (url.isNullOrEmpty()) {
        Picasso.get().load(R.drawable.ic_place_holder_week).into(this)
    } else {
        // fit() waits until the view has been laid out and then resizes the image to the view's
        // bounds; no placeholder or error image is set for this branch.
        Picasso.get().load(url)
            .fit()
            .into(this)
    }
}

fun View.loadBackground(url: String?){
    val target = object : Target {

        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            background = BitmapDrawable(context.resources, bitmap)
        }

        // A failed load leaves the current background as it is.
        override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {

        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

        }
    }
    // Picasso holds a Target only through a weak reference, so storing it in the view's tag keeps
    // it alive until the bitmap arrives; a later call replaces the tag with its own target.
    tag = target
    if (url.isNullOrEmpty())
        Picasso.get().load(R.drawable.ic_place_holder_card).into(target)
    else Picasso.get().load(url).into(target)
}
