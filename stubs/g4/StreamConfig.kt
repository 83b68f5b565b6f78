package g4

import android.app.Application
import io.getstream.video.android.core.notifications.NotificationHandler

/**
 * Stands in for Stream Video's default notification handler under its renamed name (the SDK is
 * not served): made for the application, and given to the video client as the handler of call
 * notifications.
 */
class StreamConfig(val application: Application) : NotificationHandler
