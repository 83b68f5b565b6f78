package xi

/** kotlinx.coroutines' Deferred under its obfuscated name. */
typealias F_2 = kotlinx.coroutines.Deferred<*>

/** kotlinx.coroutines' CoroutineStart under its obfuscated name. */
typealias A_2 = kotlinx.coroutines.CoroutineStart

/** kotlinx.coroutines' CoroutineScope under its obfuscated name. */
typealias z_2 = kotlinx.coroutines.CoroutineScope

/** kotlinx.coroutines' Job under its obfuscated name. */
typealias u0_2 = kotlinx.coroutines.Job

/** Job's start under its obfuscated member name: starts [this] job if it was created lazy. */
fun kotlinx.coroutines.Job.L() {
    // Job.start reports whether it started the job; this drops that.
    start()
}
