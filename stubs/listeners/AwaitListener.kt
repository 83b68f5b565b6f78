package listeners

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import java.util.concurrent.CountDownLatch

/**
 * Stands in for Play services' await listener under its renamed name: whichever way the task ends
 * it opens [latch], which the waiting thread blocks on. [kind] 11 is the only kind built.
 */
class AwaitListener(val kind: Int) : OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener {
    /** A [CountDownLatch] of one, opened when the task ends. */
    @JvmField
    val latch: Any = CountDownLatch(1)

    override fun onSuccess(result: Any?) {
        (latch as CountDownLatch).countDown()
    }

    override fun onFailure(exception: Exception) {
        (latch as CountDownLatch).countDown()
    }

    override fun onCanceled() {
        (latch as CountDownLatch).countDown()
    }
}
