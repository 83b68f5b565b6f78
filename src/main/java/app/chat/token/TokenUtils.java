/*
 * Singleton holder whose only state is a Lazy logger tagged "Chat:TokenUtils".
 */
package app.chat.token;

import app.call.ui.TypeUtilsKt;

import kotlin.Lazy;

public final class TokenUtils {
    public static final TokenUtils INSTANCE = new TokenUtils();
    public static final Lazy logger$delegate = TypeUtilsKt.createTaggedLogger(INSTANCE, "Chat:TokenUtils");
}
