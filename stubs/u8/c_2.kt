package u8

import androidx.core.provider.FontsContractCompat

/**
 * Stands in for a bundled callback holder under its obfuscated name: [Y] is what it was made for
 * ([kind] names the use); as a font request callback it takes the font request's result.
 */
open class c_2(@JvmField val kind: Int, @JvmField val Y: Any?) : FontsContractCompat.FontRequestCallback()
