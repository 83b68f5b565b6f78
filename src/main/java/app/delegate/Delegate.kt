/*
 * Passes the started call's handle between threads. The field is volatile, so a cancel on another
 * thread sees the handle as soon as it is set.
 */
package app.delegate

import app.async.CallHandle

/**
 * Holds the real call that a deferred call started, so a cancel reaches it; [value] is null
 * until the call has started.
 */
class Delegate {
    @Volatile
    var value: CallHandle? = null
}
