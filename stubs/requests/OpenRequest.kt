package requests

import android.content.Intent
import android.os.Bundle

/** A request to open [target], with [extra] start options. */
class OpenRequest(val target: Intent, val extra: Bundle? = null)
