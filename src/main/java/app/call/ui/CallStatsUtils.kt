/*
 * Collects call-screen helpers: a composable toggle that reports the flipped state, a parser that
 * turns path text into PathSegment objects, and a converter from a raw stats map to MediaStats.
 * The parser reads each segment's numbers into an oversized FloatArray and trims it with
 * resizeFloatArray.
 */
package app.call.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MicOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.call.member.MediaStats
import dialog.style.Scope
import graphics.PathSegment

@Composable
fun renderCallAction(
    modifier: Modifier = Modifier,
    active: Boolean,
    enabled: Boolean,
    scope: Scope? = null,
    extraScope: Scope? = null,
    onCallAction: (Boolean) -> Unit
) {
    val icons = Pair(getMicIcon(), Icons.Filled.MicOff)
    // The lambda is keyed on both inputs, so it is rebuilt when either changes and always reports
    // the negation: active true sends false.
    val onClick = remember(onCallAction, active) { { onCallAction(!active) } }
    ToggleButton(modifier, active, icons, null, null, null, null, scope, extraScope, onClick)
}

/**
 * Copies the first min(size, floats.size) values into a new array and zero-pads the rest: [1,2,3]
 * with size 2 gives [1,2], and [1] with size 3 gives [1,0,0].
 */
fun resizeFloatArray(floats: FloatArray, size: Int): FloatArray {
    if (size < 0) {
        throw IllegalArgumentException()
    }
    val length = floats.size
    if (length < 0) {
        throw java.lang.ArrayIndexOutOfBoundsException()
    }
    val min = Math.min(size, length)
    val result = FloatArray(size)
    System.arraycopy(floats, 0, result, 0, min)
    return result
}

/**
 * Index 0 is taken as a command without a check, since scanning starts at 1. For example, "M1
 * 2L3,4z" gives M[1,2], L[3,4], then z with no numbers from the final check. An empty string gives
 * an empty array.
 */
fun parsePathData(path: String): Array<PathSegment> {
    val result = ArrayList<PathSegment>()
    var start = 0
    var end = 1
    var type: Char

    while (end < path.length) {
        // detect a new command
        while (end < path.length) {
            type = path[end]
            // Each product is non-positive exactly when the code lies inside its two inclusive
            // bounds. A match ends the segment unless it is e or E, which are kept as exponent
            // markers so "1e-5" is not cut.
            if ((type.code - 90) * (type.code - 65) <= 0 || (type.code - 122) * (type.code - 97) <= 0) {
                if (type != 'e' && type != 'E') break
            }
            end++
        }

        val segmentData = path.substring(start, end).trim()
        if (segmentData.isNotEmpty()) {
            type = segmentData[0]

            val floatData = if (type == 'z' || type == 'Z') {
                FloatArray(0)
            } else {
                try {
                    // Every number takes at least one character, so the segment length bounds the
                    // count; resizeFloatArray trims the unused tail.
                    val floats = FloatArray(segmentData.length)
                    var elementIndex = 0
                    var currentIndex = 1
                    var endIndex = segmentData.length

                    while (currentIndex < endIndex) {
                        var endcharatend = false
                        var previousWasExponent = false
                        var containsPeriod = false
                        var separatorStartsNext = false

                        // Reads one number until a space, a comma, a minus that does not follow an
                        // exponent, or a second period. So "1-2" yields 1 and -2, "0.5.5" yields
                        // 0.5 and .5, and a stopping minus or period is kept for the next number.
                        var currentPosition = currentIndex
                        while (currentPosition < segmentData.length) {
                            when (segmentData[currentPosition]) {
                                ' ' -> {
                                    previousWasExponent = false
                                    endcharatend = true
                                }
                                'e', 'E' -> previousWasExponent = true
                                ',' -> {
                                    previousWasExponent = false
                                    endcharatend = true
                                }
                                '-' -> {
                                    // a minus that does not follow an exponent starts the next number
                                    if (currentPosition != currentIndex && !previousWasExponent) {
                                        endcharatend = true
                                        separatorStartsNext = true
                                    }
                                    previousWasExponent = false
                                }
                                '.' -> {
                                    if (!containsPeriod) {
                                        containsPeriod = true
                                    } else {
                                        // a second period starts the next number
                                        endcharatend = true
                                        separatorStartsNext = true
                                    }
                                    previousWasExponent = false
                                }
                                else -> previousWasExponent = false
                            }

                            if (endcharatend) break
                            currentPosition++
                        }

                        // Empty tokens, such as the gap in "1,,2", add nothing.
                        if (currentIndex < currentPosition) {
                            floats[elementIndex] = segmentData.substring(currentIndex, currentPosition).toFloat()
                            elementIndex++
                        }

                        currentIndex = if (separatorStartsNext) currentPosition else currentPosition + 1
                    }

                    resizeFloatArray(floats, elementIndex)
                } catch (e: NumberFormatException) {
                    throw RuntimeException("error in parsing \"$segmentData\"", e)
                }
            }

            result.add(PathSegment(segmentData[0], floatData))
        }

        // The command letter at end starts the next segment; end moves past it so the scan does
        // not stop on it again.
        start = end++
    }

    // This is reached with end one past start only when a command letter is the last character, as
    // with z above or a one-character path; that letter is added with no numbers.
    if (end - start == 1 && start < path.length) {
        result.add(PathSegment(path[start], FloatArray(0)))
    }

    return result.toTypedArray()
}

fun copyPathSegments(segments: Array<PathSegment>): Array<PathSegment> {
    val result = Array(segments.size) { PathSegment(segments[it]) }
    return result
}

/**
 * Safe casts turn missing keys or values of other types into null, so a frameWidth stored as an
 * Int rather than a Long gives null; sizes of zero or less also become null.
 */
fun parseMediaStats(map: Map<String, Any>): MediaStats {
    val qualityLimitationReason = map["qualityLimitationReason"] as? String
    val jitter = map["jitter"] as? Double
    val width = (map["frameWidth"] as? Long)?.takeIf { it > 0 }
    val height = (map["frameHeight"] as? Long)?.takeIf { it > 0 }
    val fps = map["framesPerSecond"] as? Double
    val totalPacketSendDelay = map["totalPacketSendDelay"] as? Double
    return MediaStats(
        qualityLimitationReason,
        jitter,
        width,
        height,
        fps,
        totalPacketSendDelay
    )
}
