/*
 * Returns an entry's id as the key of a lazy list or grid item and ignores the index argument, so
 * both variants produce identical keys.
 */
package app.login.content

import app.call.member.ListEntry
import kotlin.jvm.internal.Lambda

// Uses the entry's id as the stable item key
class ItemKeySelector(arity: Int, val variant: Int) : Lambda<Any>(arity), Function2<Int, ListEntry, Any> {
    override fun invoke(
        p1: Int,
        listItem: ListEntry
    ): Any {
        when (variant) {
            0 -> {
                return listItem.id
            }

            else -> {
                return listItem.id
            }
        }
    }

    /**
     * The two shared instances differ only in variant, so either yields the same keys.
     */
    companion object {
        @JvmField
        val PRIMARY = ItemKeySelector(2, 0)

        @JvmField
        val SECONDARY = ItemKeySelector(2, 1)
    }
}
