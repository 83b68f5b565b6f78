package keystore;

import java.util.Set;

/**
 * Argument order differs between methods: several take the value or default first and the key
 * second.
 */
public interface KeyValueStore {

    int putInt(int defValue, String key);

    void putStringSet(String key, Set values);

    void putString(String value, String key);

    Set getStringSet2();

    boolean getBoolean2(String key, boolean defValue);

    void remove2(String key);

    void putIntValue(int value, String key);

    long putLong(long defValue, String key);

    String getString(String key, String defValue);

    void putLongValue(long value, String key);

    void putFloat(float value, String key);

    void putBoolean(String key, boolean value);
}
