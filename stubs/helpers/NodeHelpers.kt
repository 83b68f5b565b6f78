// Stands in for the shrinker's outlined helper that Compose's inlined node setup calls under a
// renamed holder: it records a layout node's composite key hash and applies it to the node.
package helpers

import androidx.compose.runtime.Composer

/** The outlined step of a layout node's setup, called by decompiled node-emitting lambdas. */
object NodeHelpers {
    /**
     * Remembers [remembered] on [composer] and applies [value] to the current node through
     * [block] (the node's key-hash setter), as Updater.set does when the value changed
     * ([T2.d_2.p]).
     */
    @JvmStatic
    fun applyCompositeKeyHash(remembered: Int, composer: Composer, value: Int, block: Function2<*, *, *>) =
        T2.d_2.p(remembered, composer, value, block)
}
