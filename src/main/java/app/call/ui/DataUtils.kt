/*
 * Standalone helpers that share no state: a fast float cube root, recursive pruning of null and
 * empty entries from org.json trees, three binary searches over sorted lists of r1.o_2 elements,
 * linear interpolation and renaming of module names. The two JSON functions call each other, so
 * empty containers nested to any depth are removed, and each returns a new container.
 * forEachInRange uses findLineIndexAtOffset to find where it starts before walking forward.
 */
package app.call.ui

import com.moengage.core.internal.initialisation.InitConfig
import com.moengage.core.internal.model.ModuleInfo
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

// Approximate cube root: bit-level initial guess refined by two Newton steps.
fun cubeRoot(cubic: Float): Float {
    val bits = ((cubic.toRawBits().toLong() and 8589934591L) / 3).toInt() + 709952852
    val n = Float.fromBits(bits)
    val squared = n * n
    // Each step computes x - (x - c/x²)/3, which is Newton's update for x³ = c; for example, guess
    // 2 with c = 8 stays 2, since 8/4 = 2.
    var d = n - (n - cubic / squared) * 0.33333334f
    val squared2 = d * d
    d -= (d - cubic / squared2) * 0.33333334f
    return d
}

/**
 * Builds a new array and leaves the receiver unchanged. Nested arrays and objects are cleaned
 * first and kept only if something is left, so [1, [], {"a": null}, [[]]] becomes [1]. Empty
 * strings and zeros are kept.
 */
fun JSONArray.removeEmptyArrays(): JSONArray {
    val array = JSONArray()
    val size = length()
    for (i in 0 until size) {
        // isNull is true for both a missing index and JSONObject.NULL, so both are dropped here.
        if (isNull(i)) continue
        val `object` = get(i)
        if (`object` is JSONArray) {
            val removeEmptyArrays = (get(i) as JSONArray).removeEmptyArrays()
            if (removeEmptyArrays.length() > 0) {
                array.put(removeEmptyArrays)
            }
        } else if (`object` is JSONObject) {
            val removeEmptyObjects = (get(i) as JSONObject).removeEmptyObjects()
            if (removeEmptyObjects.length() > 0) {
                array.put(removeEmptyObjects)
            }
        } else {
            array.put(get(i))
        }
    }
    return array
}

/**
 * Works like removeEmptyArrays but for keys: opt returns null only for a missing key, NULL values
 * are skipped, and a key whose cleaned child is empty is removed.
 */
fun JSONObject.removeEmptyObjects(): JSONObject {
    val jSONObject = JSONObject()
    val key = keys()
    while (key.hasNext()) {
        val next = key.next()
        val opt = opt(next)
        if (opt != null) {
            if (opt == JSONObject.NULL) {
                // JSON null values are dropped
            } else if (opt is JSONObject) {
                val name = opt.removeEmptyObjects()
                if (name.length() != 0) {
                    jSONObject.put(next, name)
                }
            } else {
                if (opt is JSONArray) {
                    val removeEmptyArrays = opt.removeEmptyArrays()
                    if (removeEmptyArrays.length() > 0) {
                        jSONObject.put(next, removeEmptyArrays)
                    }
                } else {
                    jSONObject.put(next, opt)
                }
            }
        }
    }
    return jSONObject
}

/**
 * Binary search for the element whose b <= offset < c, assuming a non-empty list sorted by
 * non-overlapping [b, c) spans. With [0,5) and [5,9), offset 6 gives 1 and offset 9 also gives 1,
 * while offset 10 throws.
 */
fun findLineIndexAtOffset(
    offset: Int,
    lines: List<r1.o_2>,
): Int {
    val end =
        lines.last().c
    // Equal to the end is allowed and maps to the last line.
    if (offset == end) return lines.lastIndex
    if (offset > lines.last().c) {
        throw IllegalArgumentException(
            "Index $offset should be less or equal than last line's end $end",
        )
    }
    var start = 0
    var start2 = lines.size - 1
    while (true) {
        if (start > start2) break
        val index = (start + start2) ushr 1
        val line = lines[index]
        val start3 =
            line.b
        val after = start3 > offset
        val before = line.c <= offset
        val compareTo =
            if (after) 1 else if (before) -1 else 0
        if (compareTo < 0) {
            start = index + 1
        } else if (compareTo > 0) {
            start2 = index - 1
        } else {
            return index
        }
    }
    // No span contains the offset, so this returns -(insertion point + 1), which is always
    // negative.
    return -(start + 1)
}

/**
 * Same search as findLineIndexAtOffset but on the d/e pair, with no end check, so an empty list
 * gives -1.
 */
fun closeQuietly(
    offset: Int,
    ranges: ArrayList<r1.o_2>,
): Int {
    var start = 0
    var start2 = ranges.size - 1
    while (true) {
        if (start > start2) break
        val index = (start + start2) ushr 1
        val range = ranges[index]
        val lineStart = range.d
        val after = lineStart > offset
        val before = range.e <= offset
        val compareTo =
            if (after) 1 else if (before) -1 else 0
        if (compareTo < 0) {
            start = index + 1
        } else if (compareTo > 0) {
            start2 = index - 1
        } else {
            return index
        }
    }
    return -(start + 1)
}

fun findIndexAtPosition(ranges: ArrayList<r1.o_2>, position: Float): Int {
    // Positions at or below zero clamp to 0, and positions at or past the last element's g clamp
    // to the last index; only positions between these are searched on the f/g pair.
    if (position <= 0f) return 0
    if (position >= ranges.last().g) return ranges.lastIndex
    var lastIndexOf2 = ranges.size - 1
    var size = 0
    while (true) {
        if (size > lastIndexOf2) break
        val index = (size + lastIndexOf2) ushr 1
        val range = ranges[index]
        val start = range.f
        val after = start > position
        val before = range.g <= position
        val compareTo =
            if (after) 1 else if (before) -1 else 0
        if (compareTo < 0) {
            size = index + 1
        } else if (compareTo > 0) {
            lastIndexOf2 = index - 1
        } else {
            return index
        }
    }
    return -(size + 1)
}

fun forEachInRange(
    modifier: ArrayList<r1.o_2>,
    location: Long,
    block: (r1.o_2) -> Unit,
) {
    // Starts at the element holding the offset from I_2.e(location). It stops at the first element
    // whose b reaches I_2.d(location) and skips elements where b equals c.
    val tag = findLineIndexAtOffset(r1.I_2.e(location), modifier)
    val size = modifier.size
    for (i in tag until size) {
        val range = modifier[i]
        val before = range.b >= r1.I_2.d(location)
        if (if (before) {
                break
            } else range.b != range.c
        ) block(range)
    }
}

/**
 * True only when integrationPartner is one of the two listed partner values; a null partner gives
 * false.
 */
fun isPartnerIntegration(sdkInstance: o9.w_2): Boolean {
    val initConfig: InitConfig = sdkInstance.b
    return initConfig.integrationPartner != null &&
        (initConfig.integrationPartner == Z9.d_2.SEGMENT || initConfig.integrationPartner == Z9.d_2.M_PARTICLE)
}

fun lerp(start: Float, stop: Float, fraction: Float): Float {
    // With fraction 0 the result is start, and with 1 it is stop; for example, 0.25 between 0 and
    // 8 gives 2.
    return fraction * stop + (1 - fraction) * start
}

fun interpolate(fraction: Float, start: Int, stop: Int): Int {
    // The difference is scaled and rounded half up, so fraction 0.5 from 0 to 3 gives round(1.5) =
    // 2.
    return start + Math.round((stop - start).toDouble() * fraction).toInt()
}

/**
 * A mapper entry wins over the automatic rename. Otherwise the first dash-separated part is kept
 * and each later part gets a title-cased first letter, so "core-ui-kit" becomes "coreUiKit".
 * Version and nesting flag are copied through.
 */
fun ModuleInfo.toIntegratedModuleInfo(customIntegratedModuleMapper: Map<String, String>): ModuleInfo {
    val mappedName = customIntegratedModuleMapper[name]
    return if (mappedName != null) {
        ModuleInfo(mappedName, version, isNestedModule)
    } else {
        // Converts a dash-separated module name to camel case.
        val parts = name.split("-").mapIndexed { index, part ->
            if (index == 0) {
                part
            } else {
                part.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }
            }
        }
        ModuleInfo(parts.joinToString(""), version, isNestedModule)
    }
}
