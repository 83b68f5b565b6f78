package G3

import android.content.Context

/**
 * Stands in for the image loader's request options under their obfuscated name: [a] is the
 * context that a mapper resolves resources against.
 */
class l(@JvmField val a: Context)
