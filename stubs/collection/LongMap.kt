package collection

/** androidx.collection's LongSparseArray, under the name CompositeDelegate's pointer branch uses. */
typealias LongMap = androidx.collection.LongSparseArray<Any?>
