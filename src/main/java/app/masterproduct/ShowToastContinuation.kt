/*
 * Builds a coroutine block that, when showToast is true, sends OnQR to the master product view
 * model and then shows a short centered toast.
 */
package app.masterproduct

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import com.renbevan.apo.presentation.masterproduct.MasterProductViewModel
import kotlinx.coroutines.CoroutineScope as JobScope

/**
 * Both null and false make the block do nothing.
 */
internal fun ShowToastContinuation(
    showToast: Boolean?,
    viewModel: MasterProductViewModel,
    context: Context,
): suspend JobScope.() -> Unit = {
    if (showToast == true) {
        // The event is sent before the message is loaded, so the view model receives OnQR even if
        // the toast never appears.
        viewModel.onEvent(OnQR)
        val message = context.getString(2131952033)
        if (message != null) {
            val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }
}
