package activitycompose

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable

/**
 * Stands in for androidx.activity.compose's setContent under its renamed holder: hands on to
 * ComponentActivity.setContent, which makes the composable the activity's content view.
 */
object ContentHost {

    /**
     * Takes no parent composition, unlike androidx setContent's optional parent argument.
     */
    fun setContent(activity: ComponentActivity, content: @Composable () -> Unit) {
        activity.setContent(content = content)
    }
}
