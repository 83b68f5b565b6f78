/*
 * A Runnable that retries push-token registration. run always calls PushTokenUtils.registerWithFcm
 * with the stored context, whatever kind holds.
 */
package workers

import android.content.Context
import app.call.ui.PushTokenUtils

/**
 * A retried token registration, scheduled by PushTokenUtils.scheduleTokenRegistration. [kind] is
 * the variant tag its caller passes; 1, the only one used, starts a new Firebase registration.
 */
class TokenRegistrationTask(private val context: Context, private val kind: Int) : Runnable {

    override fun run() {
        PushTokenUtils.registerWithFcm(context)
    }
}
