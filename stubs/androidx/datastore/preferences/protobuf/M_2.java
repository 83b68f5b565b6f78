package androidx.datastore.preferences.protobuf;

import java.util.UUID;

/**
 * Stands in for an obfuscated helper of the bundled libraries: {@link #m} returns a new random
 * UUID as text. Its argument names the expression the
 * caller's code was written with; it is not used.
 */
public final class M_2 {
    private M_2() {
    }

    public static String m(String expression) {
        return UUID.randomUUID().toString();
    }
}
