package settings

import io.getstream.chat.android.models.AppSettings

/**
 * Keeps the chat app settings last loaded from the server; null until a load has succeeded.
 */
open class AppSettingsHolder {
    /** The loaded settings. */
    var appSettings: AppSettings? = null
}
