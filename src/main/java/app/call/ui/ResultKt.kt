/*
 * Provides modal bottom sheets that open fully expanded, with rounded top corners, no drag handle
 * and the option of refusing every dismissal, plus a fading wrapper driven by an ExpandState flag.
 * The remaining functions box a Throwable as a Result failure, rethrow the exception from such a
 * boxed value, and test text for link annotations.
 */
@file:JvmName("ResultKt")

package app.call.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import app.ui.content.ExpandState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun bottomSheetSurface(
    onDismiss: () -> Unit,
    dismissible: Boolean = true,
    content: @Composable () -> Unit
) {
    // Any move to Hidden is rejected when dismissible is false, so swipes and scrim taps cannot
    // close the sheet. Keying on dismissible rebuilds the check when that flag changes.
    val confirmValueChange = remember(dismissible) {
        { value: SheetValue -> value != SheetValue.Hidden || dismissible }
    }
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = confirmValueChange
    )
    val shape = RoundedCornerShape(
        topStart = dimensionResource(2131166011),
        topEnd = dimensionResource(2131166011)
    )
    // onDismiss runs only for dismissible sheets.
    val onDismissRequest = remember(dismissible, onDismiss) {
        { if (dismissible) onDismiss() }
    }
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        shape = shape,
        dragHandle = {},
        content = { content() }
    )
}

@Composable
fun animatedSheetContent(sheetState: ExpandState, content: @Composable () -> Unit) {
    AnimatedVisibility(
        visible = sheetState.visible.value,
        enter = fadeIn(tween(delayMillis = 100)),
        exit = fadeOut(tween(delayMillis = 100))
    ) {
        // Dismissing clears the visible flag, which fades the sheet out after a 100 ms delay.
        bottomSheetSurface(onDismiss = { sheetState.visible.value = false }, content = content)
    }
}

@Composable
fun sheetWithDefaults(onDismiss: () -> Unit, content: @Composable () -> Unit) {
    // Passing false makes the sheet non-dismissible, so onDismiss is never called from this path.
    bottomSheetSurface(onDismiss, false, content)
}

// Result.Failure is internal to the standard library.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun failure(exception: Throwable): Any = Result.Failure(exception)

/**
 * Checks the whole text from 0 to its length, so for empty text the range checked is empty.
 */
fun hasLinkInRange(text: AnnotatedString): Boolean =
    text.hasLinkAnnotations(0, text.length)

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun throwIfFailed(value: Any?) {
    // Values that are not a boxed failure, including null, pass through with no effect, while a
    // boxed failure rethrows its original exception.
    if (value is Result.Failure) throw value.exception
}
