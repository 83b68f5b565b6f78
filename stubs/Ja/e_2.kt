// Stands in for Moshi's Util.WildcardTypeImpl under its obfuscated name.
package Ja

import com.squareup.moshi.internal.Util

/** Moshi's wildcard type, built from its upper and lower bounds. */
typealias e_2 = Util.WildcardTypeImpl
