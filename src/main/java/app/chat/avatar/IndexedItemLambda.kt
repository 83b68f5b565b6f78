/*
 * Turns a list into per-index lookups for lazy list building. In most variants invoke takes an
 * index, reads that element of items and, depending on switchIndex, returns one of these: null, a
 * key or id read from the element, or a value from IndexedKeyLambda. Variant 13 instead takes a
 * LazyListScope and registers items.size entries. It passes a variant-12 instance over the same
 * list as the contentType argument and a RowItemContent body. Every index-taking variant reads the
 * element, so a non-Number argument or an out-of-range index throws even where null is returned.
 */
package app.chat.avatar

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import composecall.items
import ids.ItemIdProperty
import keys.ItemKeyProperty
import kotlin.jvm.internal.Lambda
import lists.IndexedKeyLambda
import app.call.member.ListEntry as Entry
import rows.RowItemContent

class IndexedItemLambda : Lambda<Any?>, Function1<Any?, Any?> {
    @JvmField
    val switchIndex: Int

    @JvmField
    val items: List<*>

    constructor(switchIndex: Int, items: List<*>) : super(1) {
        this.switchIndex = switchIndex
        // Loads the key property that this variant reads.
        when (switchIndex) {
            7 -> ItemIdProperty.INSTANCE
            else -> ItemKeyProperty.INSTANCE
        }
        this.items = items
    }

    /**
     * Takes items first so its signature differs from the other constructor; it sets both fields
     * without touching a property instance, and variant 13 builds its helper through it.
     */
    constructor(items: List<*>, switchIndex: Int, overloadMarker: Boolean) : super(1) {
        this.switchIndex = switchIndex
        this.items = items
    }

    /**
     * items[...] uses List.get, so an index below 0 or at least items.size throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(item: Any?): Any? {
        return when (switchIndex) {
            0 -> {
                items[(item as Number).toInt()]
                null
            }
            1 -> {
                items[(item as Number).toInt()]
                null
            }
            2 -> {
                items[(item as Number).toInt()]
                null
            }
            3 -> {
                items[(item as Number).toInt()]
                null
            }
            4 -> {
                items[(item as Number).toInt()]
                null
            }
            5 -> {
                // Variant 5 returns what ItemKeyProperty reads from the element; variant 7 does
                // the same with ItemIdProperty.
                val it = items[(item as Number).toInt()]
                ItemKeyProperty.INSTANCE.get(it)
            }
            6 -> {
                items[(item as Number).toInt()]
                null
            }
            7 -> {
                val it = items[(item as Number).toInt()]
                ItemIdProperty.INSTANCE.get(it)
            }
            8 -> {
                items[(item as Number).toInt()]
                null
            }
            9 -> {
                items[(item as Number).toInt()]
                null
            }
            10 -> {
                items[(item as Number).toInt()]
                null
            }
            11 -> {
                items[(item as Number).toInt()]
                null
            }
            12 -> {
                items[(item as Number).toInt()]
                null
            }
            13 -> {
                val scope = item as LazyListScope
                val list = items
                val size = list.size
                // The helper shares this list and, as variant 12, returns null for each index.
                val contentType = IndexedItemLambda(list, 12, false)
                val content = RowItemContent(5, list)
                // Registers list.size entries with a null key; RowItemContent(5, list) is wrapped
                // by composableLambdaInstance with a fixed key and tracking on.
                scope.items(size, null, contentType, composableLambdaInstance(-632812321, true, content))
                Unit
            }
            // The element must be a ListEntry (aliased Entry) or this throws ClassCastException;
            // its id is the result.
            14 -> (items[(item as Number).toInt()] as Entry).id
            15 -> {
                val index = (item as Number).toInt()
                val it = items[index]
                // Variants 15 and 17 forward both index and element to IndexedKeyLambda, 15 to
                // ITEM_KEY and 17 to ENTRY_KEY, and return its result.
                IndexedKeyLambda.ITEM_KEY.invoke(index, it)
            }
            16 -> {
                items[(item as Number).toInt()]
                null
            }
            17 -> {
                val index = (item as Number).toInt()
                val it = items[index]
                IndexedKeyLambda.ENTRY_KEY.invoke(index, it)
            }
            18 -> {
                items[(item as Number).toInt()]
                null
            }
            19 -> (items[(item as Number).toInt()] as Entry).id
            20 -> {
                items[(item as Number).toInt()]
                null
            }
            21 -> {
                items[(item as Number).toInt()]
                null
            }
            else -> {
                items[(item as Number).toInt()]
                null
            }
        }
    }
}
