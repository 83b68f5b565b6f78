/*
 * Declares typed get and put operations keyed by strings, plus remove and a read of the set of
 * sent activities.
 */
package keystore;

import java.util.Set;

public interface KeyValueStore {

    /**
     * Argument order differs between methods: getInt, putString, putInt, getLong, putLong and
     * putFloat take the value or default before the key, so check the order at each call.
     */
    int getInt(int defValue, String key);

    void putStringSet(String key, Set<String> values);

    void putString(String value, String key);

    Set getSentActivities();

    boolean getBoolean(String key, boolean defValue);

    void remove(String key);

    void putInt(int value, String key);

    long getLong(long defValue, String key);

    String getString(String key, String defValue);

    void putLong(long value, String key);

    void putFloat(float value, String key);

    void putBoolean(String key, boolean value);
}
