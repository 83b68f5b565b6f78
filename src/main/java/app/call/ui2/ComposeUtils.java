/*
 * Two small Compose helpers. One sets a label's text, or null when bit 1 of i is set. The other
 * remembers a callback across recompositions and rebuilds it only when either state input changes.
 */
package app.call.ui2;

public abstract class ComposeUtils {
    public static void setTextOrNull(labels.TextTarget textTarget, String str, int i) {
        if ((i & 1) != 0) {
            str = null;
        }
        textTarget.setText(str);
    }

    /**
     * Bits masked by 14 describe state and bits masked by 112 describe otherState. A value of 4
     * (or 32) counts that argument as changed without asking the composer.
     */
    public static final functions.Function1 rememberCallback(design.ChatState state, design.ChatState otherState, androidx.compose.runtime.Composer composer, int i) {
        composer.startReplaceableGroup(1872217369);
        composer.startReplaceableGroup(-1388845713);
        // Both change checks always run; non-short-circuit OR keeps them in the composer's slot order.
        boolean changed = ((((i & 14) ^ 6) > 4 && composer.changed(state)) || (i & 6) == 4)
                | ((((i & 112) ^ 48) > 32 && composer.changed(otherState)) || (i & 48) == 32);
        Object objRememberedValue = composer.rememberedValue();
        // The callback is rebuilt when either input changed or nothing has been remembered in this
        // slot yet.
        if (changed || objRememberedValue == runtime.Composables.EMPTY) {
            objRememberedValue = new handlers.StatePairLambda(state, 8, otherState);
            composer.updateRememberedValue(objRememberedValue);
        }
        functions.Function1 function1 = (functions.Function1) objRememberedValue;
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return function1;
    }
}
