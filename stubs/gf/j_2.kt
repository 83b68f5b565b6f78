package gf

import Ng.N_2
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Stands in for a bundled action of Stream Video's call activity under its obfuscated name: kind
 * 2 opens the app's page of the system settings, where refused permissions are granted; any other
 * kind closes [activity].
 */
class j_2(val activity: N_2, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 2) {
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", activity.packageName, null)),
            )
        } else {
            activity.finish()
        }
    }
}
