package access

/*
 * Stand-ins for Accompanist's permission state (the library is not served) under the renamed
 * names that the bundled code uses: a permission's state, its status, and the two checks on a
 * status.
 */

/** Whether a permission is granted, or denied with or without a rationale due before asking again. */
sealed interface AccessStatus {
    object Granted : AccessStatus

    class Denied(val shouldShowRationale: Boolean) : AccessStatus
}

/** One permission as the UI follows it: its current [status], and [request] to ask the user for it. */
interface AccessState {
    val status: AccessStatus

    fun request()
}

/** The checks on an [AccessStatus]. */
object AccessChecks {
    /** Whether [status] is granted. */
    @JvmStatic
    fun isGranted(status: AccessStatus): Boolean = status == AccessStatus.Granted

    /** Whether [status] is a denial after which a rationale is to be shown before asking again. */
    @JvmStatic
    fun needsRationale(status: AccessStatus): Boolean = status is AccessStatus.Denied && status.shouldShowRationale
}
