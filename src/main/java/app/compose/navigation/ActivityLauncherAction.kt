/*
 * Maps an integer case to one system action on the given context: a call-permission check,
 * location settings, the WebView store listing, or app settings. The instance is invoked as a
 * no-argument function. Only case 0 returns a meaningful result; every other path starts an
 * activity and returns Unit.
 */
package app.compose.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.call.ui2.CallPermissionHelper
import app.prefs.AppPrefsUtil

class ActivityLauncherAction(
    private val context: Context,
    private val caseId: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (caseId) {
            0 -> return CallPermissionHelper.checkPermission(context)
            4 -> {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                context.startActivity(intent)
            }
            7 -> {
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + "com.google.android.webview&hl=en"),
                    )
                    // Pinning the Play Store package means a device without that app throws
                    // ActivityNotFoundException, and the catch then opens the same listing as a
                    // web URL.
                    intent.setPackage("com.android.vending")
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + "com.google.android.webview&hl=en"),
                        ),
                    )
                }
            }
            else -> context.startActivity(with(AppPrefsUtil) { context.createAppSettingsIntent })
        }
        return Unit
    }
}
