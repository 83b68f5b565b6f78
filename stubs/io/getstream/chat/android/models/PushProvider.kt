/*
 * fromKey matches keys exactly, so letter case must agree.
 */
package io.getstream.chat.android.models

/**
 * Stands in for Stream Chat's PushProvider (the SDK is not served): the push service a device's
 * token comes from, by the [key] the chat server knows it under.
 */
enum class PushProvider(val key: String) {
    FIREBASE("firebase"),
    HUAWEI("huawei"),
    XIAOMI("xiaomi"),
    UNKNOWN("unknown");

    companion object {
        /** The provider known under [key]; [UNKNOWN] for a key no provider has. */
        @JvmStatic
        fun fromKey(key: String): PushProvider = entries.firstOrNull { it.key == key } ?: UNKNOWN
    }
}
