/*
 * Provides shared sentinel values, a bit-shift helper, and two ways to obtain a
 * ComposableLambdaImpl from the composer's current slot. Each of those two either creates and
 * stores a new instance when the slot holds l.a, or reuses the stored one and updates its block.
 * The file also has a check for whether an old k0_2 record is compatible with a new one.
 */
package app.compose3

import kotlin.jvm.internal.Lambda

import app.solvotor.H
import app.solvotor.b0

import w0.k0_2
import w0.l
import w0.o_2

val EMPTY_MARKER = Any()

val EMPTY_NODE = i_2(0, LongArray(0), arrayOf<Any?>())

/**
 * Only slot % 10 matters. For example, slot 12 gives (2 * 3) + 1 = 7, so bits 1 becomes 128.
 */
fun bitShift(bits: Int, slot: Int): Int {
    return bits shl ((slot % 10) * 3 + 1)
}

/**
 * The lookup is wrapped in a composer group: P opens it with the rotated key and p(false) closes
 * it. The close is needed even when the instance is reused.
 */
fun rememberComposableLambda(composer: o_2, key: Int, block: Lambda<*>): ComposableLambdaImpl {
    composer.P(Integer.rotateLeft(key, 1), EMPTY_MARKER)
    return composer.H().let {
        if (it === l.a) {
            ComposableLambdaImpl(block, key, true).also { lambda ->
                composer.b0(lambda)
            }
        } else {
            (it as ComposableLambdaImpl).also { lambda ->
                lambda.h(block)
            }
        }
    }.also {
        composer.p(false)
    }
}

/**
 * No group is opened here, and h(block) runs on both fresh and reused instances.
 */
fun composableLambdaInstance(
    key: Int,
    block: Sg.e_2,
    composer: o_2,
): ComposableLambdaImpl {
    return composer.H().let {
        if (it === l.a) {
            ComposableLambdaImpl(block, key, true).also {
                composer.b0(it)
            }
        } else {
            it as ComposableLambdaImpl
        }
    }.also { it.h(block) }
}

/**
 * Returns true when there is no old record, when old.b() is false, when the records are equal, or
 * when their c fields match.
 */
fun isCompatibleRecord(old: k0_2?, new: k0_2): Boolean {
    return old == null || (old is k0_2
            && (old.b() == false || old == new || old.c == new.c))
}
