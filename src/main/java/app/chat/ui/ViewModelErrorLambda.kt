/*
 * Shows a nullable error's message as a short toast, using the context held by the model's
 * streamInitHelper.
 */
package app.chat.ui

import android.widget.Toast
import com.renbevan.apo.presentation.chatlist.ChatListViewModel

/**
 * The chat list's error callback, bound to its [model]: shows the failed setup's message as a
 * short toast, on the context the model's chat connection holds. A null error gives a null toast
 * text, as [ErrorState] says.
 *
 * [kind] tells the call sites apart (the chat list screen's is 0); it changes nothing here.
 */
class ViewModelErrorLambda(
    private val model: ChatListViewModel,
    private val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        // Each call makes and shows a new toast, so repeated errors show one toast each.
        Toast.makeText(model.streamInitHelper.context, error?.message, Toast.LENGTH_SHORT).show()
    }
}
