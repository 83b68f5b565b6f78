package app.call.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import chattheme.ChatTheme
import w0.O0_2

/** Stands in for Compose's composition-local read in its compiled form, for the chat theme local. */
object TextUtils2 {
    /** The chat theme [holder]'s local holds at [composer]'s position. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun resolveChatTheme(holder: O0_2, composer: Composer): ChatTheme = composer.consume(holder.local) as ChatTheme
}
