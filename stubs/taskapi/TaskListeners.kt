package taskapi

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskCompletionSource

/*
 * Play services Tasks types under the names that CompositeDelegate's task branches use. They stand
 * for the served play-services-tasks types.
 */

typealias SuccessListener = OnSuccessListener<Any?>

typealias FailureListener = OnFailureListener

typealias CanceledListener = OnCanceledListener

typealias TaskSource = TaskCompletionSource<Any?>

/**
 * A listener told when work is cancelled. Nothing in the tree shows which library's it is; it
 * carries just the one callback CompositeDelegate implements.
 */
interface CancellationListener {
    fun onCanceled()
}
