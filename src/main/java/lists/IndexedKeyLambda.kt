package lists

import app.call.member.ListEntry

/**
 * The keys of the call's participant lists (the column's [ITEM_KEY], the row's [ENTRY_KEY]): a
 * participant's key pairs its position with its session id, so two tiles of one participant get
 * distinct keys; a participant that moves gets a new key, and its tile starts afresh.
 */
class IndexedKeyLambda private constructor() : (Int, Any?) -> Any {
    override fun invoke(index: Int, item: Any?): Any = "$index:${(item as ListEntry).id}"

    companion object {
        @JvmField
        val ITEM_KEY = IndexedKeyLambda()

        @JvmField
        val ENTRY_KEY = IndexedKeyLambda()
    }
}
