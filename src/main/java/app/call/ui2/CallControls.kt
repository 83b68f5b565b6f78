/*
 * Lays out call control buttons along the bottom of a box and supplies index and state
 * precondition checks. CenteredContent gives a bottom-aligned, evenly spaced row.
 * CallActionsContainer and CallActionsForCall place a CallActionBar in that row, and a click on
 * the bar reports a ToggleMicrophone action to the caller's onCallAction. isPositionInBounds tests
 * a root-space point against a drag-and-drop node's laid-out rectangle. The check functions throw
 * with messages built by Formatting.lenientFormat, and checkPositionIndexes relies on
 * badPositionIndex to say which bound failed.
 */
package app.call.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropModifierNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.call.member.CallState
import app.call.ui.ToggleButton
import app.theme.ThemeDefaults.buildTheme
import com.google.common.base.Strings as Formatting
import io.getstream.video.android.core.call.state.CallAction as ToggleAction
import io.getstream.video.android.core.call.state.ToggleMicrophone

/**
 * Shows [content] with a single-line [label] centered below it, taking an equal share of the row.
 */
@Composable
fun RowScope.showLabeledContent(
    label: String,
    content: @Composable () -> Unit,
) {
    // weight(1f) is what splits the row evenly between siblings, and the label's fillMaxWidth with
    // TextAlign.Center centers the text over that whole column width.
    Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
        content()
        Text(
            text = label,
            color = Color(buildTheme.current.basePrimary.toULong()),
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}

/**
 * Full-width row aligned to the bottom center of the box, spacing its children evenly.
 */
@Composable
fun BoxScope.CenteredContent(content: @Composable RowScope.() -> Unit) {

    // align(BottomCenter) is only reachable from BoxScope, which is why this is a BoxScope
    // extension; the 48dp horizontal padding narrows the width that SpaceEvenly divides.
    Row(

        modifier = Modifier.fillMaxWidth().padding(horizontal = 48.dp, vertical = 42.dp).align(Alignment.BottomCenter),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceEvenly,
        content = content
    )
}

/**
 * A toggle button whose click reports ToggleMicrophone carrying the opposite of enabled; the color
 * parameters are passed to ToggleButton unchanged as its defaults.
 */
@Composable
fun CallActionBar(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    visible: Boolean = true,
    backgroundOn: Color? = null,
    backgroundOff: Color? = null,
    tintOn: Color? = null,
    tintOff: Color? = null,
    onCallAction: (ToggleAction) -> Unit,
) {
    val iconOn = painterResource(2131230940)
    val iconOff = painterResource(2131230940)

    // The click lambda is remembered with onCallAction and enabled as keys, so it is rebuilt only
    // when one of them changes; with enabled = true a click sends ToggleMicrophone(false).
    ToggleButton(

        modifier = modifier,
        isEnabled = enabled,
        icons = Pair(iconOn, iconOff),
        defaultBackgroundOn = backgroundOn,
        defaultBackgroundOff = backgroundOff,
        defaultTintOn = tintOn,
        defaultTintOff = tintOff,
        onClick = remember(onCallAction, enabled) { { onCallAction(ToggleMicrophone(!enabled)) } }
    )
}

/**
 * This behaves the same as CallActionBar and differs only in the icon resource it loads.
 */
@Composable
fun CallActionBarCompact(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    visible: Boolean = true,
    backgroundOn: Color? = null,
    backgroundOff: Color? = null,
    tintOn: Color? = null,
    tintOff: Color? = null,
    onCallAction: (ToggleAction) -> Unit,
) {
    val iconOn = painterResource(2131231057)
    val iconOff = painterResource(2131231057)

    ToggleButton(

        modifier = modifier,
        isEnabled = enabled,
        icons = Pair(iconOn, iconOff),
        defaultBackgroundOn = backgroundOn,
        defaultBackgroundOff = backgroundOff,
        defaultTintOn = tintOn,
        defaultTintOff = tintOff,
        onClick = remember(onCallAction, enabled) { { onCallAction(ToggleMicrophone(!enabled)) } }
    )
}

/**
 * CallActionBar gets its default arguments here, so it is enabled and a click sends
 * ToggleMicrophone(false).
 */
@Composable
fun BoxScope.CallActionsContainer(
    onCallAction: (ToggleAction) -> Unit,
) {
    CenteredContent {
        CallActionBar(onCallAction = onCallAction)
    }
}

@Composable
fun BoxScope.CallActionsForCall(
    call: CallState,
    onCallAction: (ToggleAction) -> Unit,
) {
    CenteredContent {
        // The receiver is qualified because CallActionsContainer needs a BoxScope, while the
        // implicit receiver inside CenteredContent's lambda is RowScope.
        this@CallActionsForCall.CallActionsContainer(onCallAction)
    }
}

/**
 * Whether [position], given in root coordinates, lies within the bounds of the node's layout.
 */
fun isPositionInBounds(node: DragAndDropModifierNode, position: Offset): Boolean {
    // A detached node has no layout coordinates, so it reports false before
    // requireLayoutCoordinates can be reached.
    if (!node.node.isAttached) return false

    val layoutCoordinates = node.requireLayoutCoordinates()
    return if (layoutCoordinates.isAttached) {
        val size = layoutCoordinates.size
        // Mapping the local origin to root space puts the bounds in the same space as position.
        val topLeft = layoutCoordinates.localToRoot(Offset.Zero)
        val top = topLeft.y
        val left = topLeft.x
        val right = left + size.width
        val bottom = top + size.height

        // Both ranges are closed, so edge points count as inside; with top-left (10, 20) and size
        // 100x50, the point (110, 70) is inside and (110.5, 70) is not.
        position.x in left..right && position.y in top..bottom
    } else {
        false
    }
}

/**
 * This requires 0 <= index < size and otherwise throws IndexOutOfBoundsException, with a message
 * chosen by which bound failed.
 */
fun checkIndex(index: Int, size: Int) {
    if (index !in 0 until size) {
        throw IndexOutOfBoundsException(
            if (index < 0) {
                Formatting.lenientFormat("%s (%s) must not be negative", "index", index)
            } else if (size < 0) {
                // When index is non-negative but size is negative, building the message throws
                // IllegalArgumentException first; for example, checkIndex(0, -1) fails with
                // "negative size: -1".
                throw IllegalArgumentException("negative size: $size")
            } else {
                // For example, checkIndex(5, 3) gives "index (5) must be less than size (3)".
                Formatting.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            }
        )
    }
}

/**
 * This accepts 0 <= start <= end <= size, so an empty range passes; for example, (2, 2, 5) passes
 * and (3, 2, 5) fails.
 */
fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    if (start !in 0..end || end > size) {
        throw IndexOutOfBoundsException(
            when {
                // The start is checked first and then the end, and the order of the two is blamed
                // only when both lie within 0..size; for example, (3, 2, 5) yields "end index (2)
                // must not be less than start index (3)".
                start < 0 || start > size -> badPositionIndex(start, size, "start index")
                end < 0 || end > size -> badPositionIndex(end, size, "end index")
                else -> Formatting.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
            }
        )
    }
}

fun checkState(errorMessage: String, value: Boolean) {
    if (!value) {
        throw IllegalStateException(errorMessage)
    }
}

/**
 * A negative index is reported before size is looked at, and a negative size throws instead of
 * returning text; for example, (7, 5, "end index") gives "end index (7) must not be greater than
 * size (5)".
 */
fun badPositionIndex(index: Int, size: Int, desc: String): String = when {
    index < 0 -> Formatting.lenientFormat("%s (%s) must not be negative", desc, index)
    size < 0 -> throw IllegalArgumentException("negative size: $size")
    else -> Formatting.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
}
