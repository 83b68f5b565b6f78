/*
 * An entry whose key the comparators read to order it.
 */
package ui.transition;

/**
 * An entry that the key comparators sort: its key is what a selector or mapper reads.
 */
public interface KeyedItem {
    Object getKey();
}
