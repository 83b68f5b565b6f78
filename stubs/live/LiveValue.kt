/* androidx MutableLiveData under the renamed name and member names CameraX's state holders use. */
package live

import androidx.lifecycle.MutableLiveData

/** A live value that starts at [initial]; [value] reads the current one. */
class LiveValue(initial: Any? = null) : MutableLiveData<Any?>(initial) {
    /** The current value. */
    fun value(): Any? = getValue()
}
