/*
 * Checks a push payload's sender marker against one fixed value, through a single shared instance.
 */
package helper

import android.os.Bundle

/** Tells whether a push payload was sent by the engagement platform's push service. */
class PushPayloadChecker {

    /** True when [payload] carries the platform's `push_from` marker. */
    fun isFromPushPlatform(payload: Bundle): Boolean = payload.getString("push_from") == "moengage"

    companion object {
        /**
         * Created eagerly when the companion loads.
         */
        private val instance = PushPayloadChecker()

        @JvmStatic
        fun getInstance(): PushPayloadChecker = instance
    }
}
