/*
 * Parses date strings by splitting them into tokens with findTokenBoundary and matching each token
 * against the time, day, month and year patterns in bj.k. The fields are then checked and combined
 * in a strict GregorianCalendar. A small composable also provides a content color and merged text
 * style to its children.
 */
package app.call.ui

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import java.util.GregorianCalendar
import java.util.Locale

fun parseHttpDate(std: Int, str: String): Long {
    var preferredTimezone2 = findTokenBoundary(0, std, str, false)
    val matcher = bj.k.m.matcher(str)
    var second = -1
    var minute = -1
    var hour = -1
    var dayOfMonth = -1
    var month = -1
    var year = -1
    // Each field is filled once, from the first token that matches its pattern, and later matches
    // for it are ignored.
    while (preferredTimezone2 < std) {
        val preferredTimezone3 = findTokenBoundary(preferredTimezone2 + 1, std, str, true)
        matcher.region(preferredTimezone2, preferredTimezone3)
        if (second == -1 && matcher.usePattern(bj.k.m).matches()) {
            second = matcher.group(1).toInt()
            minute = matcher.group(2).toInt()
            hour = matcher.group(3).toInt()
        } else if (dayOfMonth == -1 && matcher.usePattern(bj.k.l).matches()) {
            dayOfMonth = matcher.group(1).toInt()
        } else if (month == -1 && matcher.usePattern(bj.k.k_2).matches()) {
            // The month value is the matched name's position in the pattern text divided by 4; it
            // is reduced by one when set on the calendar.
            month = bj.k.k_2.pattern().indexOf(matcher.group(1).lowercase(Locale.US)) / 4
        } else if (year == -1 && matcher.usePattern(bj.k.j).matches()) {
            year = matcher.group(1).toInt()
        }
        preferredTimezone2 = findTokenBoundary(preferredTimezone3 + 1, std, str, false)
    }
    // Two-digit years map to 1970..2069.
    if (year in 70..99) {
        year += 1900
    }
    if (year in 0..69) {
        year += 2000
    }
    require(year >= 1601)
    require(month != -1)
    require(dayOfMonth in 1..31)
    // The time token's first group is checked against 0..23 and set as calendar field 11 (hour of
    // day), the second as minute, and the third as field 13 (second).
    require(second in 0..23)
    require(minute in 0..59)
    require(hour in 0..59)
    val gregorianCalendar =
        GregorianCalendar(cj.b_2.e)
    // A non-lenient calendar throws when timeInMillis is read on an impossible date such as day 31
    // of a 30-day month, instead of rolling it over.
    gregorianCalendar.isLenient = false
    gregorianCalendar.set(1, year)
    gregorianCalendar.set(2, month - 1)
    gregorianCalendar.set(5, dayOfMonth)
    gregorianCalendar.set(11, second)
    gregorianCalendar.set(12, minute)
    gregorianCalendar.set(13, hour)
    gregorianCalendar.set(14, 0)
    return gregorianCalendar.timeInMillis
}

/**
 * With isSecond false, this returns the first index of a letter, digit, colon or control character
 * (the start of a token). With true it returns the first index of any other character (the end of
 * a token), or end if none is found. In "Wed, 09", start 0 gives 0 and start 1 gives 3.
 */
fun findTokenBoundary(start: Int, end: Int, str: String, isSecond: Boolean): Int {
    for (i in start until end) {
        val charAt = str[i]
        if ((charAt.code < 32 && charAt.code != 9 || charAt.code >= 127 || 48.toChar() <= charAt && charAt < 58.toChar() || 97.toChar() <= charAt && charAt < 123.toChar() || 65.toChar() <= charAt && charAt < 91.toChar() || charAt == ':') == !isSecond) {
            return i
        }
    }
    return end
}

/**
 * Months 0 through 5 give month + 1, and any other value gives 1.
 */
fun monthNumberOf(month: Int): Int {
    for (i in 0..5) {
        if (intArrayOf(1, 2, 3, 4, 5, 6)[i] - 1 == month) {
            return i + 1
        }
    }
    return 1
}

@Composable
fun TimestampText(
    contentColor: Color,
    textStyle: TextStyle,
    content: @Composable () -> Unit,
) {
    // Fields set in textStyle override the inherited style; the color and style apply only inside
    // content.
    val mergedStyle = LocalTextStyle.current.merge(textStyle)
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalTextStyle provides mergedStyle,
        content = content,
    )
}
