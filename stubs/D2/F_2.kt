package D2

import androidx.lifecycle.MutableLiveData

/**
 * Stands in for AndroidX's MutableLiveData under its obfuscated name; [k] posts a value, so a
 * value set before anything observes it is the first one observers see.
 */
open class F_2 : MutableLiveData<Any?>() {
    /** Posts [value] to the main thread, as LiveData's postValue does. */
    fun k(value: Any?) = postValue(value)
}
