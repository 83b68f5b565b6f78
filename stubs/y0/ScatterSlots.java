package y0;

import androidx.collection.ScatterSet;

/**
 * The slots of a collection-library scatter set: its elements and its metadata, one long per
 * group of eight slots. The library keeps both fields internal to Kotlin; Java reads them as the
 * public fields they compile to.
 */
public final class ScatterSlots {
    public final Object[] elements;
    public final long[] metadata;

    public ScatterSlots(ScatterSet<?> set) {
        this.elements = set.elements;
        this.metadata = set.metadata;
    }
}
