package L5

import androidx.core.provider.FontsContractCompat

/**
 * Stands in for a bundled runnable under its obfuscated name; kind 2 tells the font request
 * callback [target] that the request failed with [code].
 */
class s_2(@JvmField val target: Any?, @JvmField val code: Int, @JvmField val kind: Int) : Runnable {
    override fun run() {
        (target as FontsContractCompat.FontRequestCallback).onTypefaceRequestFailed(code)
    }
}
