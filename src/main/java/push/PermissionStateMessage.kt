/*
 * Lazy log message that is built only when the logger invokes it; kind picks the wording and value
 * fills it in.
 */
package push

/**
 * The log lines of the notification-permission tracking, as lazy message lambdas for
 * SdkLogger.log: [kind] 0 says whether the tracking is an interaction ([value]), 1 whether
 * notifications are enabled ([value]).
 */
class PermissionStateMessage(private val value: Boolean, private val kind: Int) : () -> Any {
    /**
     * Every kind other than 0 gets the notifications-enabled wording.
     */
    override fun invoke(): Any = when (kind) {
        0 -> "Core_PermissionTracker trackNotificationPermissionState() : isInteraction: $value"
        else -> "Core_PermissionTracker trackNotificationPermissionState() : notifications enabled: $value"
    }
}
