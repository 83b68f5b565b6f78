package com.google.android.gms.internal.measurement

/**
 * Stands in for an obfuscated class of the bundled analytics library, called as [a] right before
 * the consent bundle reads the app store. Nothing in the tree shows what it returns or does; here
 * it does nothing.
 */
object i3_2 {
    @JvmStatic
    fun a() = Unit
}
