package io.getstream.chat.android.client.notifications

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.PushMessage

/**
 * Stands in for Stream Chat's `LoadNotificationDataWorker` (the SDK is not served): the background
 * job that loads the channel and the message a chat push names and has the chat client's
 * notifications part show them. [c] is its work under the shrunk name that the tree's
 * continuation resumes.
 */
class LoadNotificationDataWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = c()

    /**
     * Hands the push that the input data names to the chat client, which looks up its channel and
     * message; fails when the input names no channel.
     */
    suspend fun c(): Result {
        val channelId = inputData.getString(DATA_CHANNEL_ID) ?: return Result.failure()
        val channelType = inputData.getString(DATA_CHANNEL_TYPE) ?: return Result.failure()
        val messageId = inputData.getString(DATA_MESSAGE_ID).orEmpty()
        ChatClient.handlePushMessage(
            PushMessage(channelId = channelId, messageId = messageId, channelType = channelType, type = null),
        )
        return Result.success()
    }

    companion object {
        /** The input data keys of the push's channel id, channel type and message id. */
        const val DATA_CHANNEL_ID = "DATA_CHANNEL_ID"
        const val DATA_CHANNEL_TYPE = "DATA_CHANNEL_TYPE"
        const val DATA_MESSAGE_ID = "DATA_MESSAGE_ID"
    }
}
