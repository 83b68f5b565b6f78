/*
 * Runs one of two activity actions chosen by variant: closing the CallActivity, or opening the
 * system details page for this app.
 */
package app.callscreen

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.renbevan.apo.presentation.audiocall.CallActivity

/** Variants 0 and 2 open the app's system settings page; variant 1 closes the activity. */
@Suppress("OPT_IN_USAGE")
public class OpenAppSettingsAction(
  public val activity: CallActivity,
  public val variant: Int,
) : Function0<Unit> {
  public override operator fun `invoke`(): Unit {
    when (this.variant) {
      0 -> this.activity.startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        // A package URI built from the app's own package name points the settings screen at this
        // app; the same intent is built for variant 0 and for every variant above 1.
        setData(Uri.fromParts("package",
        this@OpenAppSettingsAction.activity.getPackageName(), null))
      })

      1 -> this.activity.finish()
      else -> this.activity.startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        setData(Uri.fromParts("package",
        this@OpenAppSettingsAction.activity.getPackageName(), null))
      })
    }
  }
}
