/*
 * Hands every step of a permission request to the platform's RequestMultiplePermissions contract,
 * so results come back as a map from permission name to a granted flag.
 */
package chat.preview

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The contract that asks for several runtime permissions at once and answers, for each, whether
 * it was granted. [kind] tells the request sites apart; every kind asks the same way.
 */
class MultiplePermissionsContract(val kind: Int) : ActivityResultContract<Array<String>, Map<String, Boolean>>() {
    /**
     * Made once with the instance and reused for every request.
     */
    private val request = ActivityResultContracts.RequestMultiplePermissions()

    override fun createIntent(context: Context, input: Array<String>): Intent =
        request.createIntent(context, input)

    /**
     * If every requested permission is already granted, this answers at once with all true and no
     * dialog is shown; otherwise it returns null and the intent is launched.
     */
    override fun getSynchronousResult(context: Context, input: Array<String>): SynchronousResult<Map<String, Boolean>>? =
        request.getSynchronousResult(context, input)

    /**
     * A cancelled request, or a result with no intent, gives an empty map.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> =
        request.parseResult(resultCode, intent)
}
