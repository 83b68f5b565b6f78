/*
 * Pairs small composables with objects that each expose one static entry taking a Composer and a
 * changed mask. Each entry composes its private composable through callComposable with mask 0, so
 * the caller's changed mask never reaches the content. InfoRow lays out a label and its value,
 * UserChatItem shows a user, a title and a count badge, and LoginScreen shows the login welcome
 * with back handling.
 */
package app.call.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renbevan.apo.R
import composecall.callComposable
import io.getstream.chat.android.models.User

/*
 * Small screens and rows that the decompiled compose lambda calls in compiled form (explicit
 * Composer and changed mask); each object's entry point composes the composable beside it.
 */

/** A label and its value on one line, the value taking the rest of the width. */
object InfoRow {
    @JvmStatic
    fun infoRow(label: String, value: String, modifier: Modifier, composer: Composer, changed: Int) {
        // The modifier is passed straight on and applies to the whole row.
        callComposable(composer, 0) { InfoRowContent(label, value, modifier) }
    }
}

@Composable
private fun InfoRowContent(label: String, value: String, modifier: Modifier) {
    // spacedBy puts an 8dp gap between the label and the value without padding at the ends.
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = label, fontSize = 12.sp)
        // weight(1f) gives the value whatever width the label leaves, so a long value wraps inside
        // that space and the label keeps its width.
        Text(text = value, fontSize = 12.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
    }
}

/** A chat row for [user] under [title], with a badge counting the [items] waiting in it. */
object UserChatItem {
    @JvmStatic
    fun userChatItem(title: String, user: User, items: List<*>, composer: Composer, changed: Int) {
        // items is read only for its size.
        callComposable(composer, 0) { UserChatItemContent(title, user, items) }
    }
}

@Composable
private fun UserChatItemContent(title: String, user: User, items: List<*>) {
    // The row is padded 16dp at the sides and 8dp vertically, with the text and badge centred
    // vertically.
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The weighted column takes the width the badge leaves, and each line is cut to one line
        // with an ellipsis.
        Column(Modifier.weight(1f)) {
            // A user without a display name is shown by id, so the row is never blank.
            Text(text = user.name.ifEmpty { user.id }, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(text = title, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        // CountBadge gets items.size, so an empty list passes 0.
        CountBadge(items.size)
    }
}

/**
 * The login screen's welcome: its title and subtitle over a button that submits the login
 * ([onSubmit]); the system back action runs [onBack].
 */
object LoginScreen {
    @JvmStatic
    fun loginScreen(onSubmit: () -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) {
        callComposable(composer, 0) { LoginWelcome(onSubmit, onBack) }
    }
}

@Composable
private fun LoginWelcome(onSubmit: () -> Unit, onBack: () -> Unit) {
    // The handler is active while this screen is composed and takes the system back press, running
    // onBack in place of the default back handling.
    BackHandler(onBack = onBack)
    Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = stringResource(R.string.login_title), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text(text = stringResource(R.string.login_subtitle), fontSize = 14.sp)
        // The full-width button runs onSubmit directly, and every text comes from string
        // resources.
        Button(onClick = onSubmit, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.login_trip_continue))
        }
    }
}
