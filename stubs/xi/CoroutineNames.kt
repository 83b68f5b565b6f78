package xi

/** kotlinx.coroutines' Deferred under its obfuscated name. */
typealias F_2 = kotlinx.coroutines.Deferred<*>

/** kotlinx.coroutines' CoroutineStart under its obfuscated name. */
typealias A_2 = kotlinx.coroutines.CoroutineStart
