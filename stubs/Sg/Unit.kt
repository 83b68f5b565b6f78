package Sg

/**
 * Kotlin's Unit under the name the decompiled lambdas use.
 */
typealias Unit = kotlin.Unit
