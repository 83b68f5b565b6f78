// Stands in for MoEngage's base activity (com.moe.pushlibrary.activities.MoEActivity), which no registry serves; only its shrunk log-message accessor is called.
package com.moe.pushlibrary.activities

import androidx.appcompat.app.AppCompatActivity

/** The SDK's base activity of the screens it opens. */
open class MoEActivity : AppCompatActivity() {
    companion object {
        /** The log line of [activity] for the flag [value]. */
        @JvmStatic
        fun g(activity: MoEActivity, value: Boolean): Any = "MoEActivity ${activity.javaClass.simpleName}: $value"
    }
}
