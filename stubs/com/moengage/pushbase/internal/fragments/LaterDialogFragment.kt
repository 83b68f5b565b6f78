package com.moengage.pushbase.internal.fragments

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment

/**
 * Stands in for the MoEngage push SDK's "remind later" dialog (the SDK is not served): a list of
 * reminder choices by label; [onChoice] gets the value of the one tapped.
 */
class LaterDialogFragment : DialogFragment() {
    /** Who acts on a tapped choice: it gets the value that the choices hold for the label. */
    var onChoice: ((Any?) -> Unit)? = null

    companion object {
        /** The tap on [which] of [items]: hands its value in [choices] to [fragment] and closes [dialog]. */
        @JvmStatic
        fun i(
            fragment: LaterDialogFragment,
            choices: LinkedHashMap<*, *>,
            items: Array<CharSequence>,
            dialog: DialogInterface,
            which: Int,
        ) {
            fragment.onChoice?.invoke(choices[items[which].toString()])
            dialog.dismiss()
        }
    }
}
