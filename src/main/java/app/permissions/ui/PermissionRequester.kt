/*
 * Holds one screen's pending runtime permission request as Compose state. request stores the
 * permissions and the callback, then raises a flag that the requesting code observes.
 * requestPermissions, bind and onLifecycleEvent are shortcuts that build the callback or the
 * lifecycle observer for common cases.
 */
package app.permissions.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.home.PermissionLifecycleObserver
import app.ui.compose3.MultiCallbackAdapter
import com.renbevan.apo.presentation.masterproduct.MasterProductViewModel

/**
 * One screen's runtime permission request: [request] names the permissions and the callback told
 * of the answer, and sets [requesting] so that PermissionUtils.requestMissingPermissions launches the
 * system dialog for the ones still missing.
 *
 * [kind] tells the owners apart (the home screen's requester is kind 7); it changes nothing here.
 */
class PermissionRequester(val kind: Int = 0) {

    /** True once a request is pending; requestMissingPermissions asks only then. */
    val requesting: MutableState<Boolean> = mutableStateOf(false)

    /** The permissions to ask for, narrowed to the missing ones before the dialog opens. */
    var permissions: Array<String> = emptyArray()

    /** Told of the answer (the launcher's result callback reads it). */
    var callback: Any? = null

    /** Asks for [permissions] and tells [callback] of the answer. */
    fun request(permissions: Array<String>, callback: Any?) {
        // The permissions and callback are stored before the flag is raised, so code that reacts
        // to requesting reads this request's values.
        this.permissions = permissions
        this.callback = callback
        // Setting true while it is already true changes no state, so a second request made before
        // the first is handled only replaces the stored values.
        requesting.value = true
    }

    /**
     * Told of the category of the first permission refused in a [requestPermissions] request (the
     * home screen shows its permission alert for it).
     */
    var onRefused: ((String) -> Unit)? = null

    /**
     * Asks for [permissions]; [onGranted] runs once all are granted (the bridge's form), and
     * [onRefused] is told when one is refused.
     */
    fun requestPermissions(permissions: Array<String>, onGranted: () -> Unit) = request(permissions, object : PermissionCallback {
        // This calls the onGranted parameter, not this override, because a parameter takes
        // precedence over the object's member.
        override fun onGranted() = onGranted()

        override fun onMissing(category: String) {
            // onRefused is read when the answer arrives, so it may be set after the request; if it
            // is null, the refusal is dropped.
            onRefused?.invoke(category)
        }
    })

    /** Asks for the camera for the product scanner, with the answer going to [viewModel]. */
    fun bind(viewModel: MasterProductViewModel) {
        // Goes through request, so it replaces any request still pending.
        request(arrayOf("android.permission.CAMERA"), MultiCallbackAdapter(0, viewModel))
    }

    /**
     * Re-reads the camera permission on resume and tells [viewModel] whether it is granted and
     * whether the system will still show the request (PermissionLifecycleObserver, case 2).
     */
    fun onLifecycleEvent(event: Lifecycle.Event, context: Context, viewModel: MasterProductViewModel) {
        // Case 2 needs the context to be the activity, which is also the lifecycle owner.
        PermissionLifecycleObserver(this, context, viewModel).onStateChanged(context as LifecycleOwner, event)
    }
}
