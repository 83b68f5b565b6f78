// Stands in for the chat offline store's reply DAO helpers under their obfuscated class name.
package app.call.ui

import app.support.ApiClient
import app.support.ReplyMessageEntity

/**
 * [b] is the reply DAO's insert of replies with their attachments ([updateEntities]), under the
 * name that its compiled frame (app.support.SuspendContinuationJ) resumes it by.
 */
object L5_2 {
    @JvmStatic
    suspend fun b(dao: ApiClient, replies: List<ReplyMessageEntity>) = dao.updateEntities(replies)
}
