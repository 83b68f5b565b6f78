package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Stands in for a merged set of androidx.activity result contracts under its renamed name, where
 * kind picks the contract. The app uses kind 4, the single runtime-permission request: input is
 * the permission name, output whether it was granted. It hands on to RequestPermission.
 */
class ActivityContract(val kind: Int) : ActivityResultContract<String, Boolean>() {

    private val permission = ActivityResultContracts.RequestPermission()

    override fun createIntent(context: Context, input: String): Intent =
        permission.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Boolean>? =
        permission.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
        permission.parseResult(resultCode, intent)
}
