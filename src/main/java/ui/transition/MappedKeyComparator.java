/*
 * Orders KeyedItem objects by the value a KeyMapper maps from each item's key, compared with
 * PackedInts.compare. Direction 0 sorts ascending; any other direction sorts descending.
 */
package ui.transition;

import keys.KeyMapper;

import util.PackedInts;

import java.util.Comparator;

public final class MappedKeyComparator implements Comparator {
    public final int direction;
    public final KeyMapper keyMapper;

    public MappedKeyComparator(KeyMapper keyMapper, int direction) {
        this.direction = direction;
        this.keyMapper = keyMapper;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        // Non-zero direction swaps the operands, so equal mapped keys still compare as 0 either
        // way.
        switch (this.direction) {
            case 0:
                KeyedItem pair = (KeyedItem) obj;
                KeyMapper selector = this.keyMapper;
                return PackedInts.compare(selector.map(pair.getKey()), selector.map(((KeyedItem) obj2).getKey()));
            default:
                KeyedItem pair2 = (KeyedItem) obj2;
                KeyMapper selector2 = this.keyMapper;
                return PackedInts.compare(selector2.map(pair2.getKey()), selector2.map(((KeyedItem) obj).getKey()));
        }
    }
}
