package smallcollections

import androidx.collection.LongSparseArray
import androidx.collection.SimpleArrayMap

/*
 * AndroidX collection's small containers under the renamed names that the empty-container branch
 * of app.support2.ChatCampaignStore builds.
 */

/** A served [SimpleArrayMap] sized for [capacity] entries. */
fun CompactMap(capacity: Int): SimpleArrayMap<Any?, Any?> = SimpleArrayMap(capacity)

/** An empty served [LongSparseArray]; [unused] is the decompiled default-argument slot. */
@Suppress("UNUSED_PARAMETER")
fun CompactLongMap(unused: Any?): LongSparseArray<Any?> = LongSparseArray()
