/*
 * Supplies member items on demand: with variant 1 it returns the stored list unchanged, and with
 * any other variant it maps each MemberState through MemberItemMapper.
 */
package app.ui.lambdas

import app.call.member.MemberState
import app.call.ui2.MemberItemMapper

class ItemListLambda(
    val variant: Int,
    private val items: List<MemberState>?
):()-> List<Any?>?  {

    override fun invoke(): List<Any?>? {
        return if (variant == 1) {
            items
        } else {
            // A null list gives null for variant 1 but an empty list for every other variant.
            items?.map { ms ->
                MemberItemMapper.toItem(ms)
            } ?: emptyList<Any>()
        }
    }
}
