/*
 * Single-method mapping from an entry key to a comparable sort value.
 */
package keys;

/**
 * Maps an entry's key to the value that entries are ordered by.
 */
public interface KeyMapper {
    Comparable map(Object key);
}
