/*
 * Composes the theme's content inside the providers, unless Compose reports that nothing changed
 * and the group can be skipped.
 */
package app.theme;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The block that ThemeDefaults.buildTheme runs inside its providers: it composes the theme's
 * content, skipping when nothing changed. The theme hands it isInDarkMode too; this block does not
 * read it.
 */
public final class ThemeContentLambda implements Function2<Composer, Integer, Unit> {
    private final E0.d_2 content;

    public ThemeContentLambda(boolean isInDarkMode, E0.d_2 content) {
        this.content = content;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Low two bits equal to 2 mean not forced and unchanged: a mask of 2 skips while skipping,
        // and a mask of 3 composes the content.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            content.invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
