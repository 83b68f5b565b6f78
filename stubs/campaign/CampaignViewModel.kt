package campaign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import core.model.serializers.SdkInstance

/**
 * Plain stand-in for a campaign screen's view model under its renamed name: the SDK instance whose
 * logger it writes to, the [selection] the user picked, and the refresh and list-position states
 * that a new selection posts.
 */
class CampaignViewModel(val sdkInstance: SdkInstance) : ViewModel() {
    /** The value the user picked last. */
    var selection: String? = null

    /** Whether the screen should reload. */
    val refreshState = PostedState(false)

    /** The list position the screen shows. */
    val positionState = PostedState(0)
}

/** A state that is posted from any thread and observed on the main thread. */
class PostedState<T>(initial: T) {
    private val data = MutableLiveData(initial)

    /** The observed value. */
    val live: LiveData<T> get() = data

    /** Posts [value] to the main thread. */
    fun post(value: T) {
        data.postValue(value)
    }
}
