package common

import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

/**
 * Stands in for Stream Chat's file size text under its bundled name: [bytes] in the largest unit
 * (B, KB, MB, GB, TB, counted in 1024s) that keeps the number at one or more, with at most one
 * decimal, e.g. 1536 gives "1.5 KB"; zero or less gives "0 B".
 */
fun formatSize(bytes: Long): String {
    if (bytes <= 0) return "0 B"
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    val group = (log10(bytes.toDouble()) / log10(1024.0)).toInt().coerceAtMost(units.size - 1)
    return DecimalFormat("#,##0.#").format(bytes / 1024.0.pow(group)) + " " + units[group]
}
