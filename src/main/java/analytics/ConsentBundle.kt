package analytics

import android.os.Bundle

/** The consent values of an app as one [bundle], or null when the app is unknown. */
class ConsentBundle(@JvmField val bundle: Bundle?)
