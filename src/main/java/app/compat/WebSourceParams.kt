package app.compat

import android.net.Uri

/** A web attribution source to register: its [registrationUri] and whether debug keys may be used. */
class WebSourceParams(val registrationUri: Uri, val debugKeyAllowed: Boolean)
