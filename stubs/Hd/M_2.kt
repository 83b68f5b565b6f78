// Stands in for the chat offline store's reply DAO insert callable under its obfuscated name.
package Hd

import app.support.ApiClient
import java.util.concurrent.Callable

/**
 * Inserts [rows] through one of [dao]'s insert adapters: [kind] 0 the reply messages
 * (stream_chat_reply_message), any other kind their attachments (reply_attachment_inner_entity).
 */
class M_2(private val dao: ApiClient, private val rows: List<Any>, private val kind: Int) : Callable<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun call() {
        val adapter = if (kind == 0) dao.insertionAdapter else dao.attachmentInsertionAdapter
        (adapter as W2.j_2<Any>).p(rows)
    }
}
