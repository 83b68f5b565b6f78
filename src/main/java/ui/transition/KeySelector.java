/*
 * Maps an entry's key to the comparable value it is sorted by.
 */
package ui.transition;

/**
 * Picks the value that entries are ordered by from an entry's key.
 */
public interface KeySelector {
    Comparable select(Object key);
}
