package activities

import android.net.Uri
import android.os.Bundle

/**
 * Stands in for the analytics SDK's record of a started activity under its renamed name: its
 * class name, the data it was opened with and its extras.
 */
class ActivityMeta(val activityName: String, val data: Uri?, val extras: Bundle?)
