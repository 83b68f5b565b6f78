/*
 * Lets a Play services task call back into PushTokenUtils with the context kept from construction.
 */
package listeners

import android.content.Context
import app.call.ui.PushTokenUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Passes the outcome of a Firebase token fetch to PushTokenUtils.onTokenResult with the app
 * context.
 */
class TokenCompleteListener(private val appContext: Context) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        // This runs on success, failure and cancellation alike; the task is passed whole, with its
        // outcome not read here.
        PushTokenUtils.onTokenResult(task, appContext)
    }
}
