package androidx.datastore.preferences.protobuf;

import java.util.UUID;

/**
 * Stands in for an obfuscated helper of the bundled libraries: {@link #m} returns a new random
 * UUID as text. Its argument names the expression the
 * caller's code was written with; it is not used. {@link #p} and {@link #r} end a log message's
 * builder: they append the remaining parts and return its text. {@link #A} keeps a type
 * descriptor that a codec registers when its class loads.
 */
public final class M_2 {
    private M_2() {
    }

    public static String m(String expression) {
        return UUID.randomUUID().toString();
    }

    public static String p(StringBuilder builder, String part, String suffix) {
        return builder.append(part).append(suffix).toString();
    }

    public static String r(StringBuilder builder, boolean value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    private static final java.util.List<Object> REGISTERED = new java.util.ArrayList<>();

    public static synchronized Object A(Object descriptor) {
        REGISTERED.add(descriptor);
        return descriptor;
    }
}
