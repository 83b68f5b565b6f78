package lifecycle

import android.os.Bundle
import java.util.LinkedList
import pending.PendingOperation

/**
 * Stands in for Play services' deferred lifecycle helper (its fields are private in the library):
 * the created [delegate], the operations queued until it exists, and the saved state they need.
 */
class LifecycleHelper {
    @JvmField
    var delegate: com.google.android.gms.dynamic.LifecycleDelegate? = null

    @JvmField
    val pendingOperations: LinkedList<PendingOperation> = LinkedList()

    @JvmField
    var savedState: Bundle? = null
}
