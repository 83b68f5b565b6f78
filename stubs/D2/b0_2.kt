package D2

import androidx.lifecycle.ViewModel

/**
 * Stands in for androidx.lifecycle's ViewModel under its shrunk name: [d] is onCleared under the
 * name a subclass overrides; the real onCleared hands on to it.
 */
abstract class b0_2 : ViewModel() {
    /** Runs when the model is cleared; nothing by default. */
    open fun d() {
    }

    override fun onCleared() {
        d()
    }
}
