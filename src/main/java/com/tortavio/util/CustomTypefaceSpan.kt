/*
 * Puts a given Typeface on a span of text, for both drawing and measuring so that the measured
 * width matches what is drawn. Where the paint's old typeface was bold or italic and the new one
 * is not, that style is faked on the paint.
 */
package com.tortavio.util

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan
import com.tortavio.util.Constants.FLOAT_025

class CustomTypefaceSpan(
    family: String,
    private val newType: Typeface
) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        val oldStyle: Int
        val old = paint.typeface
        // A paint with no typeface counts as style 0, so nothing is faked.
        oldStyle = old?.style ?: 0

        // Styles the old typeface had but the new one lacks are faked on the paint
        val fake = oldStyle and tf.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = FLOAT_025
        }
        paint.typeface = tf
    }
}
