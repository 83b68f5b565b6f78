/*
 * Interface that picks one of three dialog styles from the ordinal of a MessageTask and remembers
 * the choice in Compose state; implementers supply the three styles.
 */
package dialog.style;

import kotlin.NoWhenBranchMatchedException;

import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public interface DialogStyleProvider {
    /**
     * Ordinal 0 gives the narrow style, 1 the medium style and 2 the wide style; any other ordinal
     * throws NoWhenBranchMatchedException. The replace group opened here is closed only after the
     * state is remembered.
     */
    default MutableState resolveStyle(final MessageTask messageTask, Composer composer) {
        composer.startReplaceGroup(-1568917266);
        final DialogStyleSpec style;
        final int ordinal = messageTask.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                style = getWideStyle();
            } else {
                style = getMediumStyle();
            }
        } else {
            style = getNarrowStyle();
        }
        final MutableState state = ComposeUpdater.rememberState(style, composer);
        composer.endReplaceGroup();
        return state;
    }

    DialogStyleSpec getMediumStyle();

    DialogStyleSpec getWideStyle();

    DialogStyleSpec getNarrowStyle();
}
