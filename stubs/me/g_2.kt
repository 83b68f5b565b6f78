package me

import io.getstream.chat.android.client.ChatClient
import kotlinx.coroutines.CoroutineScope

/**
 * Stands in for bundled Stream Chat state under its obfuscated name: chat state tied to one
 * [client] and living in [scope].
 */
class g_2(
    val client: ChatClient,
    val scope: CoroutineScope,
)
