package app.call.ui2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.StreamColors
import com.google.android.gms.common.api.Status

/*
 * Members that the call's retry screen (RetryErrorUi.kt) calls on Compose, theme and Play services
 * types under their compiled or shrunk names; each hands on to the real API.
 */

/** [modifier] placed at [alignment] in the box (BoxScope.align), under its shrunk name. */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = align(modifier, alignment)

/** The status code ([Status.getStatusCode]); zero or below is a success. */
val Status.X: Int
    get() = statusCode

/** The theme's screen background: the primary sheet colour. */
val StreamColors.background: Long
    get() = baseSheetPrimary
