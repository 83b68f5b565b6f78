package app.worker

import android.content.Context

/**
 * Stands in for MoEngage's storage encryption helper under its obfuscated name: [i] gives the
 * text to store for [value]. Storage encryption is an option of the security module, which this
 * app does not bundle, so the value is stored as it is.
 */
object C_2 {
    @JvmStatic
    fun i(context: Context, value: String, sdkInstance: o9.w_2): String = value
}
