/*
 * Stands in for the crash reporter's keys map under its obfuscated name: the keys it reports with a
 * crash, bounded in number and length.
 */
package l7;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class d_2 {
    private final int maxEntries;
    private final int maxLength;
    private final LinkedHashSet<String> keys = new LinkedHashSet<>();

    public d_2(int maxEntries, int maxLength) {
        this.maxEntries = maxEntries;
        this.maxLength = maxLength;
    }

    /**
     * Adds {@code key}, cut to the longest length allowed. Returns whether the keys changed: false
     * when the key is null, already there, or the map is full.
     */
    public synchronized boolean b(String key) {
        if (key == null) {
            return false;
        }
        String trimmed = key.trim();
        if (trimmed.length() > maxLength) {
            trimmed = trimmed.substring(0, maxLength);
        }
        if (keys.contains(trimmed) || keys.size() >= maxEntries) {
            return false;
        }
        keys.add(trimmed);
        return true;
    }

    /** The keys, in the order they were added. */
    public synchronized List<String> a() {
        return new ArrayList<>(keys);
    }
}
