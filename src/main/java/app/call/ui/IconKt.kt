/*
 * Builds a full-screen Compose layout that stacks an icon, a title, centred body text and a
 * full-width button whose click goes to the caller, with spacing, padding and defaults read from
 * Android resources. ActionButton draws that button and can be used on its own. Three thin
 * wrappers expose Kotlin's coroutine intrinsics for creating, intercepting and starting a suspend
 * lambda with a receiver. A microphone vector icon is built on first request and kept in a
 * file-level cache, so later requests get the same instance.
 */
package app.call.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import style.BodyColor
import style.BodyFont
import style.BodySize
import style.ButtonColor
import style.StyledText
import style.TitleColor
import style.TitleFont
import style.TitleSize

/**
 * Icon and button label fall back to resource values only when the caller omits them; content is
 * passed on as a plain String, so styling carried by a spanned CharSequence is not kept.
 */
@Composable
fun ShowTitledContent(
    modifier: Modifier = Modifier,
    title: String,
    content: CharSequence,
    icon: Painter = painterResource(2131230973),
    subtitle: String = stringResource(2131951667),
    onClick: () -> Unit,
) {
    // The background comes before navigationBarsPadding, so the white fill also covers the
    // navigation bar area while the children sit above it; there is no bottom padding.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White, RectangleShape)
            .navigationBarsPadding()
            .padding(
                start = dimensionResource(2131166068),
                top = dimensionResource(2131166043),
                end = dimensionResource(2131166068),
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription lets accessibility services treat the icon as decorative.
        Image(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.padding(dimensionResource(2131166057)),
        )
        Spacer(Modifier.height(dimensionResource(2131166069)))
        StyledText(title, TitleFont, TitleColor, TitleSize)
        Spacer(Modifier.height(dimensionResource(2131166033)))
        StyledText(content.toString(), BodyFont, BodyColor, BodySize, TextAlign.Center)
        Spacer(Modifier.height(dimensionResource(2131166055)))
        // The button is padded by the same dimension as the spacer above it, so the gap above its
        // visible surface is that dimension twice.
        ActionButton(
            modifier = Modifier.padding(dimensionResource(2131166055)),
            title = subtitle,
            onClick = onClick,
        )
    }
}

/**
 * The caller's modifier comes first and fillMaxWidth is appended, so the button fills whatever
 * width remains after the caller's padding; its corner radius reuses the title spacer's dimension.
 */
@Composable
fun ActionButton(
    modifier: Modifier,
    title: String,
    onClick: () -> Unit,
) {
    Button(
        onClick = { onClick() },
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(dimensionResource(2131166069)),
        colors = ButtonDefaults.buttonColors(containerColor = ButtonColor, contentColor = Color.White),
    ) {
        Text(text = title)
    }
}

/**
 * The coroutine is created but not started; resuming the returned continuation with Unit runs the
 * body, and without interception it runs on the resuming thread.
 */
fun <R, T> (suspend R.() -> T).createUninterceptedCoroutine(
    receiver: R,
    completion: Continuation<T>,
): Continuation<Unit> = createCoroutineUnintercepted(receiver, completion)

// Reads the suspension marker; the value itself is not used.
fun readSuspendMarker() {
    COROUTINE_SUSPENDED
}

/**
 * Wraps the continuation with the ContinuationInterceptor in its context, such as a dispatcher, or
 * returns it unchanged if there is none.
 */
fun <T> Continuation<T>.interceptedContinuation(): Continuation<T> = intercepted()

/**
 * The result is either the lambda's T or COROUTINE_SUSPENDED, so the caller must compare against
 * that marker before using it.
 */
fun <R, T> (suspend R.() -> T).startUninterceptedOrReturn(
    receiver: R,
    completion: Continuation<T>,
): Any? = startCoroutineUninterceptedOrReturn(receiver, completion)

/**
 * Stays null until the first getMicIcon call fills it.
 */
private var micIcon: ImageVector? = null

fun getMicIcon(): ImageVector {
    val cached = micIcon
    if (cached != null) return cached
    return ImageVector.Builder(
        name = "Filled.Mic",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = false,
    ).apply {
        // The first subpath traces the capsule: from (12,14) to (14.99,11), up to (15,5), over the
        // top to (12,2), down the left side to (9,11), and back to (12,14).
        path(fill = SolidColor(Color.Black)) {
            moveTo(12f, 14f)
            curveToRelative(1.66f, 0f, 2.99f, -1.34f, 2.99f, -3f)
            lineTo(15f, 5f)
            curveToRelative(0f, -1.66f, -1.34f, -3f, -3f, -3f)
            reflectiveCurveTo(9f, 3.34f, 9f, 5f)
            verticalLineToRelative(6f)
            curveToRelative(0f, 1.66f, 1.34f, 3f, 3f, 3f)
            close()
            // The second subpath draws the stand: an arc from (17.3,11) down to (12,16.1) and up
            // to (6.7,11), out to (5,11), the stem from (11,17.72) to (11,21) and across to
            // (13,21), then back up to (19,11) and (17.3,11).
            moveTo(17.3f, 11f)
            curveToRelative(0f, 3f, -2.54f, 5.1f, -5.3f, 5.1f)
            reflectiveCurveTo(6.7f, 14f, 6.7f, 11f)
            lineTo(5f, 11f)
            curveToRelative(0f, 3.41f, 2.72f, 6.23f, 6f, 6.72f)
            lineTo(11f, 21f)
            horizontalLineToRelative(2f)
            verticalLineToRelative(-3.28f)
            curveToRelative(3.28f, -0.48f, 6f, -3.3f, 6f, -6.72f)
            horizontalLineToRelative(-1.7f)
            close()
        }
    }.build().also { micIcon = it }
}
