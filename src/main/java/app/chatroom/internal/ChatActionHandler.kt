/*
 * Returns a callback that routes a chat payload by its runtime type; payloads of any other type
 * are silently dropped.
 */
package app.chatroom.internal

import com.renbevan.apo.data.model.SubCategoryMessageModel
import io.getstream.chat.android.models.Attachment
import od.f_2

internal fun ChatActionHandler(viewModel: f_2): (Any) -> Unit =
    { payload ->
        when (payload) {
            is SubCategoryMessageModel -> viewModel.k(payload.message)
            is String -> viewModel.k(payload)
            is Attachment -> {
                val controller = viewModel.b
                // Appends the attachment to the list already held, so earlier items stay.
                controller.q.m(null, (controller.q.value as List<*>) + payload)
                controller.f()
            }
        }
    }
