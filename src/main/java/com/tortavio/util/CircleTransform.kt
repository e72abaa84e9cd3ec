/*
 * A Picasso Transformation that crops a bitmap to its centred square and paints that square
 * through a shader as a circle of the same size.
 */
package com.tortavio.util

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

import com.squareup.picasso.Transformation

/**
 * Crops the loaded bitmap to a centred circle; the source bitmap is recycled.
 */
class CircleTransform : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val size = Math.min(source.width, source.height)
        // For a 300x200 source, size is 200 and the crop starts at x 50, y 0.
        val squared = Bitmap.createBitmap(source, (source.width - size) / 2, (source.height - size) / 2, size, size)
        // createBitmap can return the source itself when the crop covers the whole bitmap, so the
        // source is recycled only when a new bitmap was made.
        if (squared != source) {
            source.recycle()
        }

        val bitmap = Bitmap.createBitmap(size, size, squared.config ?: Bitmap.Config.ARGB_8888)
        val paint = Paint()
        paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val radius = size / 2f
        Canvas(bitmap).drawCircle(radius, radius, radius, paint)
        squared.recycle()
        return bitmap
    }

    override fun key(): String {
        // Picasso uses this key in its cache keys, so every instance counts as the same
        // transformation.
        return "circle"
    }
}
