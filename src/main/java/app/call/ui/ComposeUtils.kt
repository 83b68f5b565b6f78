/*
 * Small text helpers: a mapping from int codes to names, lazy wrappers, and reuse of
 * text-measuring caches. getCache first tries the caller's previous cache, then a shared
 * last-built one. Only on a miss does it build a new cache, which then becomes the shared one.
 */
package app.call.ui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.LazyThreadSafetyMode

/**
 * Only 1, 2 and 3 have names. Any other value, such as 0 or 4, yields "Invalid".
 */
fun Int.asName() = when {
    areEqual(this, 1) -> "Clip"
    areEqual(this, 2) -> "Ellipsis"
    areEqual(this, 3) -> "Visible"
    else -> "Invalid"
}

inline fun <T> createLazy(
        mode: LazyThreadSafetyMode,
        crossinline creator: () -> T
): Lazy<T> = lazy(mode) { creator() }

/**
 * Uses lazy's default synchronized mode. The creator runs once, on first access.
 */
inline fun <T> createUnsafeLazy(
        crossinline creator: () -> T
): Lazy<T> = lazy { creator() }

fun areEqual(a: Int, b: Int) = a == b

fun getCache(
    previous: TextMeasurerCache?,
    layoutDirection: LayoutDirection,
    contextTextStyle: TextStyle,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver
): TextMeasurerCache {
    // Density is compared by its two values, not by instance, so an equal new Density still hits.
    // The font resolver must be the same instance.
    if (previous != null &&
        layoutDirection == previous.layoutDirection &&
        contextTextStyle == previous.contextTextStyle &&
        density.density == previous.density.density &&
        density.fontScale == previous.density.fontScale &&
        fontFamilyResolver === previous.fontFamilyResolver
    ) {
        return previous
    }
    // A second chance that is shared across all callers.
    val latestSync = TextMeasurerCache.latestSync
    if (latestSync != null &&
        layoutDirection == latestSync.layoutDirection &&
        contextTextStyle == latestSync.contextTextStyle &&
        density.density == latestSync.density.density &&
        density.fontScale == latestSync.density.fontScale &&
        fontFamilyResolver === latestSync.fontFamilyResolver
    ) {
        return latestSync
    }
    // On a miss, style defaults are filled in for this direction, and the density is copied into a
    // fresh instance.
    val resolved = resolveDefaults(contextTextStyle, layoutDirection)
    return TextMeasurerCache(
        layoutDirection = layoutDirection,
        contextTextStyle = resolved,
        density = Density(density.density, density.fontScale),
        fontFamilyResolver = fontFamilyResolver
    ).also {
        // Published so that the next call with the same inputs reuses it.
        TextMeasurerCache.latestSync = it
    }
}
