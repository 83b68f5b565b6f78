package d2

import android.graphics.Typeface

/** Stands in for the font request's result under its obfuscated name: the typeface [a] and the result code [b] (0 found). */
class e_2(@JvmField val a: Typeface?, @JvmField val b: Int)
