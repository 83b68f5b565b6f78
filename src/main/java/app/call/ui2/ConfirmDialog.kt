/*
 * Builds a confirmation dialog from two caller slots. The platform Dialog handles dismissal, and a
 * rounded surface stacks the title over a full-width row of buttons.
 */
package app.call.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * A small dialog with a [title] slot above a right-aligned row of [buttons]; a tap outside or
 * the back key calls [onDismissRequest].
 */
@Composable
fun ConfirmDialog(
    onDismissRequest: () -> Unit,
    title: @Composable () -> Unit,
    buttons: @Composable RowScope.() -> Unit,
) {
    Dialog(onDismissRequest = onDismissRequest) {
        // The Surface gives the dialog its background and clips it to 8 dp rounded corners.
        Surface(shape = RoundedCornerShape(8.dp)) {
            Column(Modifier.padding(16.dp)) {
                title()
                // Filling the width lets Arrangement.End push the buttons to the right edge. The
                // buttons slot runs in this RowScope, so it can use weight.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, content = buttons)
            }
        }
    }
}
