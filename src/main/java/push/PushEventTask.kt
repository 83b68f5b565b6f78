/*
 * Runnable that saves one campaign payload through the core instance's local repository each time
 * it runs.
 */
package push

import android.content.Context
import app.notification.SdkInstanceRegistry
import pushmodel.NotificationPayload

/**
 * Keeps the campaign [payload] in the instance's campaign store as it stands: once when it is
 * parsed and again once it was shown (with its posted time), so a later campaign with the same
 * notification id finds it. Runs on the SDK instance's task thread.
 */
class PushEventTask private constructor(
    private val handler: PushNotificationHandler,
    private val context: Context,
    private val payload: NotificationPayload,
    marker: Unit,
) : Runnable {

    /**
     * Both public constructors take the same arguments in a different order and forward to the
     * private one, whose Unit marker only keeps its signature distinct.
     */
    constructor(handler: PushNotificationHandler, context: Context, payload: NotificationPayload) :
        this(handler, context, payload, Unit)

    constructor(context: Context, handler: PushNotificationHandler, payload: NotificationPayload) :
        this(handler, context, payload, Unit)

    override fun run() {
        // The core instance is looked up afresh on each run from the context and the handler's SDK
        // instance.
        SdkInstanceRegistry.getCoreInstance(context, handler.sdkInstance).localRepository.saveCampaignPayload(payload)
    }
}
