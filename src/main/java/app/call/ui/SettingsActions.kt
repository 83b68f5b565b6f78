/*
 * Sends the user to the system details page for this app.
 */
package app.call.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens this app's page in the system settings, where the user can grant a permission that can
 * no longer be asked for from the app.
 */
internal fun Context.openSettingsAction() {
    // The package URI names this app. FLAG_ACTIVITY_NEW_TASK lets the start work from a Context
    // that is not an Activity, such as the application context.
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
    )
}
