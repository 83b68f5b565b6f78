/*
 * Compose building blocks for snackbar-style UI: a centered row with a spinner and a fixed string
 * resource, and a host whose snackbars show the message beside an action button. lookupValue is a
 * plain read from a store.
 */
package app.call.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import theme.LocalChatColors as LocalAppColors

@Composable
fun SnackbarMessage(
    modifier: Modifier = Modifier,
    container: Float = 18f,
    messageType: TextStyle,
    snackbarType: Color,
) {
    Row(
        modifier,
        Arrangement.Center,
        Alignment.CenterVertically,
    ) {
        // The spinner's diameter in dp comes from container, and its color comes from the chat
        // theme's accent.
        CircularProgressIndicator(
            modifier = Modifier.padding(horizontal = 8.dp).size(container.dp),
            color = LocalAppColors.current.accent,
            strokeWidth = 2.dp,
        )
        Text(
            text = stringResource(2131952249),
            color = snackbarType,
            style = messageType,
        )
    }
}

fun lookupValue(store: p1.j_2, key: p1.u_2<*>): Any? {
    // Returns the result of indexing store.X with key, with no default and no cast.
    val value = store.X[key]
    return value
}

@Composable
fun SnackbarHostWithAction(
    hostState: SnackbarHostState,
    onActionClick: () -> Unit,
) {
    SnackbarHost(
        hostState = hostState,
        modifier = androidx.compose.foundation.layout.c_2.s(
            Modifier.fillMaxWidth(1f).padding(8.dp),
            2f,
        ),
        snackbar = { data ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = data.visuals.message,
                    modifier = Modifier.weight(1f),
                )
                // Each click calls only onActionClick; the snackbar data's own action and dismiss
                // calls are not used here. A missing action label shows an empty button.
                TextButton(onClick = onActionClick) {
                    Text(text = data.visuals.actionLabel ?: "")
                }
            }
        },
    )
}
