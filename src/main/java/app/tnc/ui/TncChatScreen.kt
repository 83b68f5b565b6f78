package app.tnc.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import androidx.navigation.NavController
import com.renbevan.apo.data.model.TncChatModel

/**
 * The tnc route: the chat terms (TncChatService.fetchTncChat) that the chat room left in its saved
 * state as "tncData". The terms' text is shown (HTML tags dropped), or the error text when the
 * fetch failed; "Tutup" goes back to the chat room.
 */
object TncChatScreen {

    @Composable
    fun show(navController: NavController, model: TncChatModel?) {
        val text = when {
            model == null -> ""
            model.data.isNotEmpty() -> HtmlCompat.fromHtml(model.data, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
            else -> model.error
        }
        Column(modifier = Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
            Text(text = text)
            TextButton(onClick = { navController.popBackStack() }) { Text("Tutup") }
        }
    }
}
