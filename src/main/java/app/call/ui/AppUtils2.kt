/*
 * Collects helpers used across the call UI: untyped list filtering and joining, reading the
 * device's Android ID, and a lazily built outlined push-pin vector icon. The list helpers work on
 * Any? elements and build new collections or strings without changing the receiver. The Android ID
 * reader turns read failures and non-identifying values into null, so callers need only one null
 * check. The icon getter builds the vector on its first read and returns the stored instance after
 * that.
 */
package app.call.ui

import android.content.Context
import android.provider.Settings
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import sdklog.SdkLogger.Companion.sink as Logger

internal fun ArrayList<Any?>.filterNotNull(): ArrayList<Any?> {
    // Keeps the non-null elements, in order, in a new list presized to the receiver's size; for
    // [a, null, b] the result is [a, b] and the receiver is unchanged.
    return filterNotTo(ArrayList<Any?>(size)) { it == null }
}

internal fun List<Any?>.joinToString(
    separator: String = ", ",
    transform: ((Any?) -> CharSequence)? = null
): String {
    val buffer = StringBuilder()
    var count = 0
    for (element in this) {
        // The separator goes before every element except the first, so [1, null, "a"] joins to "1,
        // null, a" and an empty list gives an empty string.
        if (++count > 1) buffer.append(separator)
        when {
            transform != null -> buffer.append(transform(element))
            // StringBuilder.append with a null CharSequence writes "null", so null elements appear
            // as that text rather than being skipped.
            element == null || element is CharSequence -> buffer.append(element as CharSequence?)
            element is Char -> buffer.append(element)
            else -> buffer.append(element.toString())
        }
    }
    return buffer.toString()
}

// ---------------------------------------------------------------------------
// Android ID resolution
// ---------------------------------------------------------------------------

internal fun getAndroidId(context: Context): String? {
    var id: String? = null
    try {
        id = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        // Known placeholder values that do not identify a device
        if (id == null || id.isEmpty() ||
            "9774d56d682e549c" == id ||
            "unknown" == id ||
            "000000000000000" == id
        ) return null
    } catch (e: Throwable) {
        // Any Throwable, not just security or lookup exceptions, ends up here and is reported to
        // the caller as null.
        Logger.log(1, e) { "Failed to read the Android ID" }
        return null
    }
    return id
}

// ---------------------------------------------------------------------------
// Outlined push-pin icon, built once and cached
// ---------------------------------------------------------------------------


public val pushPinIconCompose: ImageVector get() {
    // Once cachedIcon is set, later reads return that same ImageVector without rebuilding the
    // path.
    cachedIcon?.let { return it }
    val black = Color.Black
    cachedIcon = ImageVector.Builder(
        name = "Outlined.PushPin",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = false,
    ).apply {
        // Two subpaths are drawn in 24x24 viewport units, one starting at (14,4) and one at
        // (17,2); both are filled together with a solid black fill and no stroke.
        val p = PathBuilder()
        p.moveTo(14.0f, 4.0f)
        p.verticalLineToRelative(5.0f)
        p.curveToRelative(0.0f, 1.12f, 0.37f, 2.16f, 1.0f, 3.0f)
        p.horizontalLineTo(9.0f)
        p.curveToRelative(0.65f, -0.86f, 1.0f, -1.9f, 1.0f, -3.0f)
        p.verticalLineTo(4.0f)
        p.horizontalLineTo(14.0f)
        p.moveTo(17.0f, 2.0f)
        p.horizontalLineTo(7.0f)
        p.curveTo(6.45f, 2.0f, 6.0f, 2.45f, 6.0f, 3.0f)
        p.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
        p.curveToRelative(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
        p.lineToRelative(1.0f, 0.0f)
        p.verticalLineToRelative(5.0f)
        p.curveToRelative(0.0f, 1.66f, -1.34f, 3.0f, -3.0f, 3.0f)
        p.verticalLineToRelative(2.0f)
        p.horizontalLineToRelative(5.97f)
        p.verticalLineToRelative(7.0f)
        p.lineToRelative(1.0f, 1.0f)
        p.lineToRelative(1.0f, -1.0f)
        p.verticalLineToRelative(-7.0f)
        p.horizontalLineTo(19.0f)
        p.verticalLineToRelative(-2.0f)
        p.curveToRelative(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
        p.curveToRelative(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f)
        p.verticalLineTo(4.0f)
        p.lineToRelative(1.0f, 0.0f)
        p.curveToRelative(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
        p.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
        p.curveTo(18.0f, 2.45f, 17.55f, 2.0f, 17.0f, 2.0f)
        p.lineTo(17.0f, 2.0f)
        p.close()
        addPath(
            p.nodes,
            stroke = null,
            strokeAlpha = 1.0f,
            fill = SolidColor(black),
            fillAlpha = 1.0f,
            name = "",
            pathFillType = PathFillType.NonZero,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            trimPathStart = 0.0f,
            trimPathEnd = 1.0f,
            trimPathOffset = 0.0f,
        )
    }.build()
    return cachedIcon!!
}
