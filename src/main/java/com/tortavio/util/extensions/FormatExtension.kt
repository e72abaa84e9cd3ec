/*
 * Date formatting and email checks as extensions, each with a top-level twin for callers that pass
 * the receiver as an argument. The @JvmName on each twin keeps the pair from compiling to the same
 * JVM signature.
 */
package com.tortavio.util.extensions

import android.content.Context
import android.util.Patterns

import com.tortavio.util.Constants

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The current time in UTC, as "yyyy-MM-dd'T'HH:mm:ss".
 */
fun Context.getCurrentUTC(): String {
    // Locale.US keeps digits and names fixed whatever the device language; the UTC zone is set
    // before formatting.
    val simpleDateFormat = SimpleDateFormat(Constants.DATE_WEIGHT_LOSS_RESPONSE_FORMAT, Locale.US)
    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return simpleDateFormat.format(Date())
}

@JvmName("getCurrentUTCOf")
fun getCurrentUTC(context: Context): String = context.getCurrentUTC()

fun Long.dateFromMillisecond(format: String): String {
    // Formats in the device's default time zone, unlike getCurrentUTC.
    return SimpleDateFormat(format, Locale.US).format(Date(this))
}

@JvmName("dateFromMillisecondOf")
fun dateFromMillisecond(millis: Long, format: String): String = millis.dateFromMillisecond(format)

/**
 * Text that does not match inputFormat is returned unchanged.
 */
fun String.parseDate(inputFormat: String, outputFormat: String): String {
    return try {
        val date = SimpleDateFormat(inputFormat, Locale.US).parse(this)
        // Parsing and formatting both use the default time zone, so the clock time carries over
        // unchanged.
        if (date == null) this else SimpleDateFormat(outputFormat, Locale.US).format(date)
    } catch (e: ParseException) {
        this
    }
}

@JvmName("parseDateOf")
fun parseDate(date: String, inputFormat: String, outputFormat: String): String = date.parseDate(inputFormat, outputFormat)

fun Date.formatDate(): String {
    return SimpleDateFormat(Constants.DATE_FORMAT, Locale.US).format(this)
}

fun String.isEmailValid(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

@JvmName("isEmailValidOf")
fun isEmailValid(email: String): Boolean = email.isEmailValid()
