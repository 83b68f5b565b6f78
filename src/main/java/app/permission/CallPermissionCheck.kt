package app.permission

import android.content.Context
import app.call.member.CallInfo

/**
 * Decides whether the app holds the Android permissions that a call needs before it is joined.
 */
interface CallPermissionCheck {
    /**
     * True when every permission that [call]'s granted capabilities need (microphone for audio,
     * camera for video) is granted in [context].
     */
    fun hasRequiredPermissions(context: Context, call: CallInfo): Boolean
}
