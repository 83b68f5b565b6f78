package app.service2

import android.content.Context.MODE_PRIVATE
import com.renbevan.apo.data.model.StreamUserTokenPayloadModel
import chat.sync.createBaseScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Suspends until the token flow completes. Each non-null payload stores its token in chatToken and
 * persists the token plus call time limits under "environments"; a null payload leaves chatToken
 * unchanged.
 */
suspend fun fetchStreamToken(
    streamVideoManager: StreamVideoManager,
    apiAm: String,
    chatToken: Ref.ObjectRef<String>
) {
    val streamToken = streamVideoManager.environment.getStreamUserToken(apiAm)
        .onEach { response ->
            val data = response.payload as StreamUserTokenPayloadModel?
            if (data != null) {
                chatToken.element = data.token
                streamVideoManager.environment.appContext
                    .getSharedPreferences("environments", MODE_PRIVATE)
                    .edit()
                    .putString("chat_token", data.token)
                    .putString("call_time_limit", data.callDuration)
                    .putString("call_time_end", data.callLastEnd)
                    .apply()
            }
        }
    // Every response, with or without a payload, marks the state as sent, and a failed fetch
    // (such as a 401) as failed; join makes the caller wait for the launched collection to finish.
    streamToken
        .onEach { streamVideoManager.streamVideoFlow.value = ChatResultSent }
        .catch { streamVideoManager.streamVideoFlow.value = Failed(it) }
        .launchIn(createBaseScope())
        .join()
}
