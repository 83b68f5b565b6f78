/*
 * Composable content that emits nothing and always returns Unit.
 */
package ui.compose;

import coroutines.Unit;

import functions.Function2;

import androidx.compose.runtime.Composer;

public final class ContentLambda implements Function2 {
    public static final ContentLambda INSTANCE = new ContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // nothing changed since the last composition: skip the group
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
