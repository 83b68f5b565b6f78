/*
 * Holds the TncChatService that TncChatFetch calls through its repository.
 */
package app.service2

import q4.TncChatService

class TncChatRepository(
    val tncChatService: TncChatService
)
