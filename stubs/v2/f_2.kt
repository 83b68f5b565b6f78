package v2

import android.widget.TextView

/** Stands in for a bundled text-view helper under its obfuscated name; it keeps the [view] it serves. */
class f_2(@JvmField val view: TextView)
