package app.compat

import android.net.Uri

/** A web trigger to register: its [registrationUri] and whether debug keys may be used. */
class WebTriggerParams(val registrationUri: Uri, val debugKeyAllowed: Boolean)
