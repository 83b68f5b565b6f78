/*
 * Names the triggers of a batch sync as a fixed set. Each constant carries the lower-case string
 * form of its own name, and that string is sent rather than the constant itself.
 */
package app.sync2

/**
 * What triggered a sync of the analytics SDK's pending batches. [value] is sent in each batch's
 * meta as its trigger point ("t_p").
 */
enum class ReportEvent(val value: String) {
    APP_FOREGROUND_PERIODIC_FLUSH("app_foreground_periodic_flush"),
    APP_BACKGROUND("app_background"),
    USER_SESSION_EXPIRED("user_session_expired"),
    USER_IDENTIFIER_SET_OR_UPDATE("user_identifier_set_or_update"),
    FORCE_LOGOUT("force_logout"),
    USER_LOGOUT("user_logout"),
    SYNC_INTERACTION_DATA_METHOD_TRIGGERED("sync_interaction_data_method_triggered"),
    APP_OPEN("app_open"),
}
