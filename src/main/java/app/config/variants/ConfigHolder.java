/*
 * Holds one shared instance whose values list wraps an empty list, fixed once at construction.
 */
package app.config.variants;

import collections.CollectionJoiner;
import collections.EmptyList;

import java.util.List;

public final class ConfigHolder {
    public static final ConfigHolder instance = new ConfigHolder();

    public ConfigHolder(){
        values = CollectionJoiner.wrap(
                EmptyList.INSTANCE
            );
    }
    public final List values;
}
