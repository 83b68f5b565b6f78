/*
 * Wraps one ComposableLambda as a three-argument function called with a receiver, a Composer and
 * an Int of change flags. invoke casts the receiver to the type its switchIndex expects, so a
 * mismatched receiver throws ClassCastException before anything is composed. In most variants the
 * composer checks the receiver, the group is skipped when nothing changed and the composer is
 * skipping, and otherwise content gets the receiver's flag bits. Variant 1 neither checks nor
 * forwards its receiver.
 */
package app.chat.avatar

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import items.ItemScope

/** Slot content that forwards to [content]; [switchIndex] selects the receiver type and skip rules. */
class ComposeSlotLambda(
    @JvmField val content: ComposableLambda,
    @JvmField val switchIndex: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        when (switchIndex) {
            0 -> {
                p1 as LazyItemScope
                var localchanged = p3
                // The values 2 and 4 (mask 6) carry the receiver's state from the caller; when
                // both are clear the composer compares the receiver and adds 4 if it changed or 2
                // if equal, so p3 = 16 with an equal receiver gives 18.
                if (p3 and 0b0110 == 0) {
                    localchanged = p3 or if (p2.changed(p1)) 0b0100 else 0b0010
                }
                // Skips only with 1 clear and both 2 and 16 set: 18 and 19 = 18 skips, while 2 and
                // 19 = 2 or 20 and 19 = 16 makes content run.
                if (localchanged and 0b10011 == 0b10010 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    // Masking with 14 passes on only the receiver's three bits, so the caller's 16
                    // is not forwarded.
                    content(p1, p2, localchanged and 14)
                }
            }
            1 -> {
                p1 as ItemScope
                if (p3 and 0b10001 == 0b10000 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    // The ItemScope is checked by the cast but not passed on, and content receives
                    // zero flags.
                    content(p2, 0)
                }
            }
            2 -> {
                p1 as Function2<*, *, *>
                var localchanged = p3
                if (p3 and 0b0110 == 0) {
                    // Function receivers are compared by instance through changedInstance; the
                    // flag merge is otherwise the same as in variant 0.
                    localchanged = p3 or if (p2.changedInstance(p1)) 0b0100 else 0b0010
                }
                if (localchanged and 0b10011 == 0b10010 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    content(p1, p2, localchanged and 14)
                }
            }
            3 -> {
                p1 as Function2<*, *, *>
                var localchanged = p3
                if (p3 and 0b0110 == 0) {
                    localchanged = p3 or if (p2.changedInstance(p1)) 0b0100 else 0b0010
                }
                if (localchanged and 0b10011 == 0b10010 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    content(p1, p2, localchanged and 14)
                }
            }
            4 -> {
                p1 as LazyItemScope
                var localchanged = p3
                if (p3 and 0b0110 == 0) {
                    localchanged = p3 or if (p2.changed(p1)) 0b0100 else 0b0010
                }
                if (localchanged and 0b10011 == 0b10010 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    content(p1, p2, localchanged and 14)
                }
            }
            else -> {
                p1 as LazyItemScope
                var localchanged = p3
                if (p3 and 0b0110 == 0) {
                    localchanged = p3 or if (p2.changed(p1)) 0b0100 else 0b0010
                }
                if (localchanged and 0b10011 == 0b10010 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    content(p1, p2, localchanged and 14)
                }
            }
        }
    }
}
