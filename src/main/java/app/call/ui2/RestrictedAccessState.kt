package app.call.ui2

/**
 * Whether the restricted_access screen is on screen, so MainActivity's lifecycle observer does not
 * push it a second time on resume.
 */
object RestrictedAccessState {

    /** True while CallHistoryScreen (the restricted_access route) is composed. */
    @JvmField
    var isShowing: Boolean = false
}
