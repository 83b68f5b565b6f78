package y9;

import w8.EntryList;

/**
 * Stands in for the SDK's shrunk type tag of a value in its encrypted preferences: which kind of
 * value a stored entry holds. The constants are in the order of the readers' switch (string,
 * string set, int, float, long, boolean); {@code entries} lists them, as Kotlin's enum entries do.
 */
public enum EntryType {
    STRING,
    STRING_SET,
    INTEGER,
    FLOAT,
    LONG,
    BOOLEAN;

    public static final EntryList<EntryType> entries = new EntryList<>(values());
}
