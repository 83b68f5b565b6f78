package app.web

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback

/**
 * A file chooser that the web page opened: [callback] takes the chosen files (null when none was
 * chosen), [intent] is the chooser to start.
 */
class FileChooserRequest(
    val callback: ValueCallback<Array<Uri>?>,
    val intent: Intent?,
)
