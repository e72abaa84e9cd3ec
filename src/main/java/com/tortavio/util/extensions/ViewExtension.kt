package com.tortavio.util.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.SystemClock
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import com.tortavio.util.Constants

/**
 * Tints every compound drawable of the TextView with color.
 */
fun Context.changeDrawableColor(textView: TextView?, color: Int) {
    textView?.let { TextViewCompat.setCompoundDrawableTintList(it, ColorStateList.valueOf(color)) }
}

@JvmName("changeDrawableColorOf")
fun changeDrawableColor(context: Context, textView: TextView?, color: Int) = context.changeDrawableColor(textView, color)

/**
 * The same colour with its HSV value scaled by HSV_VALUE_COMPONENT, as used for the status bar.
 */
fun Int.getDarkerColor(): Int {
    // colorToHSV writes hue, saturation and value into the first three slots, so the array needs
    // at least three.
    val hsv = FloatArray(Constants.ARR_COLOR_SIZE)
    Color.colorToHSV(this, hsv)
    // Only value (brightness, 0 to 1) changes; hue and saturation stay, and the result is opaque
    // whatever alpha the input had.
    hsv[2] *= Constants.HSV_VALUE_COMPONENT
    return Color.HSVToColor(hsv)
}

@JvmName("getDarkerColorOf")
fun getDarkerColor(color: Int): Int = color.getDarkerColor()

/**
 * Shows the selected item in black. This sets the spinner's item-selected listener, so a listener
 * set afterwards replaces it.
 */
fun Spinner?.setSpinnerSelectedColor() {
    this?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            (view as? TextView)?.setTextColor(Color.BLACK)
        }

        // Required by the interface; nothing is recoloured when the selection is cleared.
        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }
}

/**
 * As setSpinnerSelectedColor, but the placeholder at position 0 is shown in gray.
 */
fun Spinner?.setSpinnerSelectedColorExceptFirst() {
    this?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            (view as? TextView)?.setTextColor(if (position == 0) Color.GRAY else Color.BLACK)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }
}

/**
 * Clicks that come within debounceTime of the last accepted click are ignored.
 */
fun View.clickWithDebounce(debounceTime: Long = Constants.CLICK_DEBOUNCE_600, action: () -> Unit) {
    // The last click time lives in this listener, so setting it again starts a fresh window.
    setOnClickListener(object : View.OnClickListener {
        // Starting at -debounceTime lets the first click through even just after boot: at 100 ms
        // with 600 ms, 100 - (-600) = 700 passes.
        private var lastClickTime = -debounceTime

        override fun onClick(v: View) {
            // Ignored clicks do not move lastClickTime, so the window counts from the last
            // accepted click, not the last tap.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            lastClickTime = SystemClock.elapsedRealtime()
            action()
        }
    })
}
