/*
 * Formatting helpers for the call UI: converting a dimension resource to dp during composition,
 * and a %s-only formatter that survives failing toString calls. lenientFormat turns every argument
 * into a string first, then fills the template's markers in order and appends any leftovers in
 * brackets.
 */
package app.call.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import java.util.logging.Level
import java.util.logging.Logger

@Composable
internal fun dimenToDp(id: Int): Float {
    val context = LocalContext.current
    val density = LocalDensity.current
    // getDimension returns pixels, so dividing by density gives dp; a 24dp resource on a 3.0
    // density screen reads as 72 px and returns 24f.
    return context.resources.getDimension(id) / density.density
}

// ---------------------------------------------------------------------------
// Lenient "%s" formatting in the manner of Guava's Strings.lenientFormat
// ---------------------------------------------------------------------------

internal fun lenientFormat(template: String, vararg args: Any?): String {
    // The arguments are replaced in place by their string forms
    @Suppress("UNCHECKED_CAST")
    val normalizedArgs = args as Array<Any?>
    for (index in normalizedArgs.indices) {
        val arg = normalizedArgs[index]
        normalizedArgs[index] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                val className = arg.javaClass.name
                val identityHash = Integer.toHexString(System.identityHashCode(arg))
                val placeholder = "$className@$identityHash"
                Logger.getLogger("com.google.common.base.Strings").log(
                    Level.WARNING, "Exception during lenientFormat for $placeholder", e
                )
                "<$placeholder threw ${e.javaClass.name}>"
            }
        }
    }
    val sb = StringBuilder(template.length + normalizedArgs.size * 16)
    var templateStart = 0
    var i = 0
    while (i < normalizedArgs.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        // Extra %s markers with no argument stay literally in the output, so ("a %s b %s", 1)
        // gives "a 1 b %s".
        if (placeholderStart == -1) break
        sb.append(template, templateStart, placeholderStart)
        sb.append(normalizedArgs[i++])
        templateStart = placeholderStart + 2
    }
    sb.append(template, templateStart, template.length)
    // Arguments left over once the template has no more markers are listed at the end, so ("x %s",
    // 1, 2) gives "x 1 [2]".
    if (i < normalizedArgs.size) {
        sb.append(" [")
        sb.append(normalizedArgs[i++])
        while (i < normalizedArgs.size) {
            sb.append(", ")
            sb.append(normalizedArgs[i++])
        }
        sb.append(']')
    }
    return sb.toString()
}

/**
 * Uses the entry for this receiver from Ch.q_2.d and only calls th.o_2.g when that lookup gives
 * null.
 */
internal fun Ef.M0_2.toNativeType(): th.p_2 =
    Ch.q_2.d[this] ?: th.o_2.g(this)
