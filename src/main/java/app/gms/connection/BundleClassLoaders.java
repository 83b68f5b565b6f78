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
            throw new NullPointerException(String.valueOf(message));
        }
        return obj;
    }

    /** Throws an IllegalArgumentException with the given message when str is null or empty. */
    public static String checkNotEmpty(String str, Object message) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return str;
    }

    /** The ApiException (resolvable when the status carries a resolution) that a failed status stands for. */
    public static com.google.android.gms.common.api.ApiException toApiException(com.google.android.gms.common.api.Status status) {
        return com.google.android.gms.common.internal.ApiExceptionUtil.fromStatus(status);
    }

    private BundleClassLoaders() {
    }
}
