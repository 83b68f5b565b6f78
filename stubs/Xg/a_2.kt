package Xg

/**
 * Stands in for Kotlin's CoroutineSingletons (internal to the standard library) under its shrunk
 * name: [COROUTINE_SUSPENDED] is the library's own marker that a suspend call suspended.
 */
object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
