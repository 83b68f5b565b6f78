package io.getstream.chat.android.state.sync.internal

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * Stands in for Stream Chat's SyncMessagesWork (the SDK is not served): the background work that
 * syncs the messages of the channel whose id ("type:id") is in its input under DATA_CID. This
 * build has no chat client for it to sync through, so the work fails and says which channel it
 * could not sync.
 */
class SyncMessagesWork(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val cid = inputData.getString("DATA_CID")
        return Result.failure(androidx.work.Data.Builder().putString("DATA_CID", cid).build())
    }
}
