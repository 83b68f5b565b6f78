/*
 * Offers a cancel-or-discard confirmation dialog, two helpers that move from a context to its
 * application context or Application, and a call icon that is built once and then cached. Both
 * context helpers read the attribution tag from a context on API 30 and later and apply it to the
 * context that replaces it, so the tag is kept.
 */
package app.call.ui

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.call.ui2.ConfirmDialog
import app.util.AttributionHelper

@Composable
fun showCancelDiscardDialog(onCancelClicked: () -> Unit, onDiscardClicked: () -> Unit) {
    // The dialog's dismiss request runs the cancel callback, so dismissing the dialog cancels
    // rather than discards.
    ConfirmDialog(
        onDismissRequest = onCancelClicked,
        {},
    ) {
        // Both the Cancel button and dismissing the dialog invoke onCancelClicked, so the caller
        // cannot tell them apart.
        TextButton(onClick = onCancelClicked) {
            Text(stringResource(android.R.string.cancel))
        }
        TextButton(onClick = onDiscardClicked) { Text("Discard") }
    }
}

/// Returns the application context of [context], carrying over its attribution tag on API 30+.
fun attributedApplicationContext(context: Context): Context {
    val applicationContext = context.applicationContext
    if (Build.VERSION.SDK_INT >= 30) {
        // The tag is read from the caller's context, not the application context, so the returned
        // context keeps the caller's attribution.
        val tag = AttributionHelper.getAttributionTag(context)
        if (tag != null) {
            return AttributionHelper.createAttributionContext(applicationContext, tag)
        }
    }
    // Reached below API 30, or when the caller's context has no attribution tag.
    return applicationContext
}

/// Resolves the [Application] starting from the application context of this [Context],
/// unwrapping [ContextWrapper]s (and keeping their attribution tags on API 30+) until one is found.
/// Returns null when no [Application] is reached.
fun Context.findApplication(): Application? {
    // The walk begins at applicationContext, not at this context, so wrappers around this context
    // are never visited.
    var current: Context? = applicationContext
    while (current is ContextWrapper) {
        if (current is Application) {
            return current
        }
        val wrapper = current
        // The tag is read from the wrapper being left and applied to its base, so the next loop
        // check tests the attributed context rather than the raw baseContext.
        current = wrapper.baseContext
        if (Build.VERSION.SDK_INT >= 30) {
            val tag = AttributionHelper.getAttributionTag(wrapper)
            if (tag != null) {
                current = AttributionHelper.createAttributionContext(current, tag)
            }
        }
    }
    // Reached once the chain ends in a context that is not a ContextWrapper, or in a null base.
    return null
}

/**
 * Null until the first call to getCallIcon, which fills it.
 */
private var callIcon: ImageVector? = null

fun getCallIcon(): ImageVector {
    // Later calls return the same cached ImageVector and skip the path building below.
    callIcon?.let { return it }
    val builder = ImageVector.Builder(
        name = "Filled.Call",
        defaultWidth = 24.0F.dp,
        defaultHeight = 24.0F.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    )
    val fill = SolidColor(Color.Black)
    val path = PathBuilder()
    // Coordinates are in the 24 by 24 viewport declared on the builder.
    path.moveTo(20.01f, 15.38f)
    path.curveToRelative(-1.23f, 0.0f, -2.42f, -0.2f, -3.53f, -0.56f)
    path.curveToRelative(-0.35f, -0.12f, -0.74f, -0.03f, -1.01f, 0.24f)
    path.lineToRelative(-1.57f, 1.97f)
    path.curveToRelative(-2.83f, -1.35f, -5.48f, -3.9f, -6.89f, -6.83f)
    path.lineToRelative(1.95f, -1.66f)
    path.curveToRelative(0.27f, -0.28f, 0.35f, -0.67f, 0.24f, -1.02f)
    path.curveToRelative(-0.37f, -1.11f, -0.56f, -2.3f, -0.56f, -3.53f)
    path.curveToRelative(0.0f, -0.54f, -0.45f, -0.99f, -0.99f, -0.99f)
    path.horizontalLineTo(4.19f)
    path.curveTo(3.65f, 3.0f, 3.0f, 3.24f, 3.0f, 3.99f)
    path.curveTo(3.0f, 13.28f, 10.73f, 21.0f, 20.01f, 21.0f)
    path.curveToRelative(0.71f, 0.0f, 0.99f, -0.63f, 0.99f, -1.18f)
    path.verticalLineToRelative(-3.45f)
    path.curveToRelative(0.0f, -0.54f, -0.45f, -0.99f, -0.99f, -0.99f)
    path.close()
    builder.addPath(path.nodes, pathFillType = DefaultFillType, fill = fill)
    // apply stores the built vector in callIcon before it is returned, so only the first call
    // builds it.
    return builder.build().apply {
        callIcon = this
    }
}
