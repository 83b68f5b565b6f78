/*
 * Orders KeyedItem objects by the value a KeySelector derives from each item's key, comparing
 * those values with PackedInts.compare. Direction 0 gives ascending order; any other direction
 * gives descending order.
 */
package ui.transition;

import util.PackedInts;

import java.util.Comparator;

public final class KeyOrderComparator implements Comparator {
    public final int direction;
    public final KeySelector keySelector;

    public KeyOrderComparator(KeySelector keySelector, int direction) {
        this.direction = direction;
        this.keySelector = keySelector;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        // Descending order swaps the two arguments before selecting, so the same comparison is
        // reused in reverse without a separate code path.
        switch (this.direction) {
            case 0:
                KeyedItem pair = (KeyedItem) obj;
                KeySelector accessor = this.keySelector;
                return PackedInts.compare(accessor.select(pair.getKey()), accessor.select(((KeyedItem) obj2).getKey()));
            default:
                KeyedItem pair2 = (KeyedItem) obj2;
                KeySelector accessor2 = this.keySelector;
                return PackedInts.compare(accessor2.select(pair2.getKey()), accessor2.select(((KeyedItem) obj).getKey()));
        }
    }
}
