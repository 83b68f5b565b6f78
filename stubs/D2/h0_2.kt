package D2

import androidx.lifecycle.ViewModelStore

/** Stands in for androidx.lifecycle's ViewModelStore under its shrunk name: [a] is clear. */
class h0_2 : ViewModelStore() {
    /** Clears every model in this store. */
    fun a() {
        clear()
    }
}
