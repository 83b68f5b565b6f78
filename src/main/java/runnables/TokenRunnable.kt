package runnables

import android.content.Context
import push.PushModule

/**
 * Registers a fetched push token with one instance's push module; runs on that instance's task
 * handler. [kind] is the variant tag its caller passes; 16, the only one used, is the token
 * registration.
 */
class TokenRunnable(
    private val context: Context,
    private val pushModule: PushModule,
    private val token: String,
    private val kind: Int,
) : Runnable {

    override fun run() {
        pushModule.registerToken(context, token)
    }
}
