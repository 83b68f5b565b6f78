package com.moengage.core

/**
 * Stands in for the MoEngage SDK's `MoEngage` entry point. [a] is the SDK's one initialiser; its
 * [lock] serialises initialisation, so concurrent callers cannot interleave configuration.
 */
class MoEngage private constructor() {

    val lock: Any = Any()

    companion object {
        @JvmField
        val a: MoEngage = MoEngage()
    }
}
