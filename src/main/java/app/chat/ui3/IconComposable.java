/*
 * Compose function that resolves the chat theme from ComposeDefaults.defaultValue inside a replace
 * group on the given Composer and returns it. The second argument is ignored.
 */
package app.chat.ui3;

import app.call.ui2.TextUtils2;

import chattheme.ChatTheme;

import kotlin.jvm.functions.Function2;

public final class IconComposable implements Function2 {
    public static final IconComposable INSTANCE = new IconComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
        // The start and end replace-group calls must stay paired around the resolution, or the
        // composer's group structure becomes unbalanced.
        $composer.startReplaceGroup(480418813);
        ChatTheme theme = TextUtils2.resolveChatTheme(ComposeDefaults.defaultValue, $composer);
        $composer.endReplaceGroup();
        return theme;
    }
}
