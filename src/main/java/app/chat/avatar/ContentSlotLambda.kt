/*
 * Supplies composable slot bodies keyed by switchIndex, each called with a scope, a Composer and
 * change flags. Indices 0 to 8 read ComponentFactory from ThemeLocals.LocalComponentFactory when
 * they draw, and render through its boxContent, itemContent or trailingItemContent. Index 9 draws
 * AvatarPlaceholder, and any other index draws AvatarIndicator at TopEnd. The companion holds one
 * shared instance per index, so callers pass those fields rather than building new ones. Every
 * branch except 9 asks the composer whether its scope changed and skips the group when it did not
 * and the composer is skipping.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.chat.avatar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.call.ui.AvatarIndicator
import app.call.ui.AvatarPlaceholder
import app.chat.avatar.OnlineIndicatorAlignment as UserAlignment
import theme.ComponentFactory
import theme.ThemeLocals

/**
 * switchIndex is fixed at construction and re-dispatched on each call; p1 is cast to BoxScope or
 * LazyItemScope, so a mismatched scope throws ClassCastException.
 */
class ContentSlotLambda(
    @JvmField val switchIndex: Int,
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(
        p1: Any,
        p2: Composer,
        p3: Int,
    ) {
        when (switchIndex) {
            0 -> {
                p1 as BoxScope
                // When the caller left the scope bits (mask 6) clear, the composer compares the
                // scope and adds 4 if it changed or 2 if equal; p3 = 16 with an equal scope gives
                // 18.
                val localchanged = if (p3 and 0b0110 == 0) p3 or (if (p2.changed(p1)) 0b0100 else 0b0010) else p3
                // Skips only with 1 clear, 2 and 16 set and the composer skipping, so 18 skips but
                // 20 draws; the factory is read only on the drawing path and receives no flags.
                if (localchanged and 0b10011 == 0b10010 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    (p2.consume(ThemeLocals.LocalComponentFactory) as ComponentFactory).boxContent(p1, p2)
                }
            }
            1 -> {
                p1 as LazyItemScope
                val localchanged = if (p3 and 0b0110 == 0) p3 or (if (p2.changed(p1)) 0b0100 else 0b0010) else p3
                if (localchanged and 0b10011 == 0b10010 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    (p2.consume(ThemeLocals.LocalComponentFactory) as ComponentFactory).itemContent(p1, p2)
                }
            }
            2 -> {
                p1 as LazyItemScope
                val localchanged = if (p3 and 0b0110 == 0) p3 or (if (p2.changed(p1)) 0b0100 else 0b0010) else p3
                if (localchanged and 0b10011 == 0b10010 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    (p2.consume(ThemeLocals.LocalComponentFactory) as ComponentFactory).trailingItemContent(p1, p2)
                }
            }
            // Indices 3 and 6 make the same boxContent call as 0, as 4 and 7 match itemContent at
            // 1 and 5 and 8 match trailingItemContent at 2, so the tier names pick no different
            // factory method.
            3 -> {
                p1 as BoxScope
                val localchanged = if (p3 and 0b0110 == 0) p3 or (if (p2.changed(p1)) 0b0100 else 0b0010) else p3
                if (localchanged and 0b10011 == 0b10010 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    (p2.consume(ThemeLocals.LocalComponentFactory) as ComponentFactory).boxContent(p1, p2)
                }
            }
            4 -> {
                p1 as LazyItemScope
                val localchanged = if (p3 and 0b0110 == 0) p3 or (if (p2.changed(p1)) 0b0100 else 0b0010) else p3
                if (localchanged and 0b10011 == 0b10010 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    (p2.consume(ThemeLocals.LocalComponentFactory) as ComponentFactory).itemContent(p1, p2)
                }
            }
            5 -> {
                p1 as LazyItemScope
                val localchanged = if (p3 and 0b0110 == 0) p3 or (if (p2.changed(p1)) 0b0100 else 0b0010) else p3
                if (localchanged and 0b10011 == 0b10010 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    (p2.consume(ThemeLocals.LocalComponentFactory) as ComponentFactory).trailingItemContent(p1, p2)
                }
            }
            6 -> {
                p1 as BoxScope
                val localchanged = if (p3 and 0b0110 == 0) p3 or (if (p2.changed(p1)) 0b0100 else 0b0010) else p3
                if (localchanged and 0b10011 == 0b10010 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    (p2.consume(ThemeLocals.LocalComponentFactory) as ComponentFactory).boxContent(p1, p2)
                }
            }
            7 -> {
                p1 as LazyItemScope
                val localchanged = if (p3 and 0b0110 == 0) p3 or (if (p2.changed(p1)) 0b0100 else 0b0010) else p3
                if (localchanged and 0b10011 == 0b10010 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    (p2.consume(ThemeLocals.LocalComponentFactory) as ComponentFactory).itemContent(p1, p2)
                }
            }
            8 -> {
                p1 as LazyItemScope
                val localchanged = if (p3 and 0b0110 == 0) p3 or (if (p2.changed(p1)) 0b0100 else 0b0010) else p3
                if (localchanged and 0b10011 == 0b10010 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    (p2.consume(ThemeLocals.LocalComponentFactory) as ComponentFactory).trailingItemContent(p1, p2)
                }
            }
            9 -> {
                p1 as LazyItemScope
                // No scope check here: the caller's flags alone decide, skipping when 16 is set
                // and 1 is clear, e.g. p3 = 16.
                if (p3 and 0b10001 == 0b10000 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    // AvatarPlaceholder gets zero flags, so the caller's change information does
                    // not reach it.
                    AvatarPlaceholder(0, p2)
                }
            }
            else -> {
                p1 as BoxScope
                var localchanged = p3
                if (p3 and 0b0110 == 0) {
                    localchanged = p3 or if (p2.changed(p1)) 0b0100 else 0b0010
                }
                if (localchanged and 0b10011 == 0b10010 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    // Infix and/or evaluate left to right, so this is (localchanged and 14) or 48:
                    // p3 = 0 with a changed scope gives 4, then 4 or 48 = 52.
                    AvatarIndicator(p1, UserAlignment.TopEnd, p2, localchanged and 14 or 48)
                }
            }
        }
    }

    /**
     * One shared instance per switchIndex; the prefix names a tier and the suffix the factory
     * method or avatar part that the instance draws.
     */
    companion object {
        @JvmField
        val PRIMARY_BOX_CONTENT = ContentSlotLambda(0)

        @JvmField
        val PRIMARY_ITEM_CONTENT = ContentSlotLambda(1)

        @JvmField
        val PRIMARY_TRAILING_ITEM_CONTENT = ContentSlotLambda(2)

        @JvmField
        val SECONDARY_BOX_CONTENT = ContentSlotLambda(3)

        @JvmField
        val SECONDARY_ITEM_CONTENT = ContentSlotLambda(4)

        @JvmField
        val SECONDARY_TRAILING_ITEM_CONTENT = ContentSlotLambda(5)

        @JvmField
        val TERTIARY_BOX_CONTENT = ContentSlotLambda(6)

        @JvmField
        val TERTIARY_ITEM_CONTENT = ContentSlotLambda(7)

        @JvmField
        val TERTIARY_TRAILING_ITEM_CONTENT = ContentSlotLambda(8)

        @JvmField
        val AVATAR_PLACEHOLDER_ITEM = ContentSlotLambda(9)

        /**
         * Index 10 reaches the else branch, as would any index outside 0 to 9.
         */
        @JvmField
        val AVATAR_INDICATOR_CONTENT = ContentSlotLambda(10)
    }
}
