package launch

import android.net.Uri
import android.os.Bundle

/**
 * Stands in for the analytics SDK's data of an app launch under its renamed name: the launching
 * intent's [uri] and [extras], where the session's traffic source is read from.
 */
class LaunchData(val uri: Uri?, val extras: Bundle?)
