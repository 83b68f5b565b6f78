/*
 * Gathers static precondition helpers that return their checked value, so a call can wrap an
 * argument inline, plus a converter from a failed Status to an ApiException.
 */
package app.gms.connection;

import android.text.TextUtils;

/**
 * Argument checks of the play-services connection code: each throws when its value is missing;
 * and the exception that a failed status is reported by.
 */
public final class BundleClassLoaders {
    /** Throws a NullPointerException with the given message when obj is null. */
    public static <T> T checkNotNull(T obj, Object message) {
        if (obj == null) {
            // String.valueOf turns a null message into the text "null" instead of throwing a
            // second exception.
            throw new NullPointerException(String.valueOf(message));
        }
        return obj;
    }

    /** Throws an IllegalArgumentException with the given message when str is null or empty. */
    public static String checkNotEmpty(String str, Object message) {
        // TextUtils.isEmpty is true for null and for "", so both throw; a string of spaces passes.
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return str;
    }

    /** Throws a NullPointerException when obj is null. */
    public static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException("null reference");
        }
        return obj;
    }

    /** Throws an IllegalArgumentException when str is null or empty. */
    public static String checkNotEmpty(String str) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return str;
    }

    /** Throws an IllegalArgumentException when expression is false. */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            // The exception carries no message, so the failing condition shows only in the stack
            // trace.
            throw new IllegalArgumentException();
        }
    }

    /** The ApiException (resolvable when the status carries a resolution) that a failed status stands for. */
    public static com.google.android.gms.common.api.ApiException toApiException(com.google.android.gms.common.api.Status status) {
        return com.google.android.gms.common.internal.ApiExceptionUtil.fromStatus(status);
    }

    /**
     * The private constructor keeps the class from being instantiated; its members are all static.
     */
    private BundleClassLoaders() {
    }
}
