package W6

import android.graphics.Typeface
import androidx.core.provider.FontsContractCompat

/**
 * Stands in for a bundled runnable under its obfuscated name; kind 7 hands the typeface [value]
 * to the font request callback [target].
 */
class c_2(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val value: Any?) : Runnable {
    override fun run() {
        (target as FontsContractCompat.FontRequestCallback).onTypefaceRetrieved(value as Typeface)
    }
}
