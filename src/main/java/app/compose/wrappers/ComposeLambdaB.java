/*
 * Holds the arguments for one of two composable calls, to be run later as a two-argument function
 * of a Composer and an Integer. The constructor used fixes kind: the List constructor leads to
 * CallScreens.showCards, and the AnnotatedString constructor leads to CallPanel.render. Fields are
 * loosely typed and cast back in invoke, so each constructor's argument types must match its
 * branch's casts.
 */
package app.compose.wrappers;

import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;

import app.call.ui.CallScreens;
import app.call.ui2.CallPanel;
import app.compose3.ComposableLambda;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import java.util.List;

import runtime.ChangedFlags;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

public final class ComposeLambdaB implements Function2 {

    /**
     * Set only by the constructors, to 0 or 1; invoke switches on it.
     */
    public final int kind;

    /**
     * Holds a List for kind 0 and an AnnotatedString for kind 1; slot and holder are shared
     * between the two forms in the same way.
     */
    public final Object content;
    public final Function1 onAction;
    public final Modifier modifier;
    public final Object slot;
    public final boolean enabled;
    public final Function0 provider;
    public final Function holder;
    public final int changed;
    public final int defaults;

    /**
     * Text-panel form: kind is fixed at 1 whatever k is, and holder takes a Function1 that invoke
     * casts back.
     */
    public ComposeLambdaB(
            AnnotatedString content,
            Modifier modifier,
            TextStyle slot,
            boolean enabled,
            int changed, int defaults,
            Function1 onAction,
            Function0 provider,
            Function1 holder,
            int k
    ) {
        this.kind = 1;
        this.content = content;
        this.modifier = modifier;
        this.slot = slot;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
        this.onAction = onAction;
        this.provider = provider;
        this.holder = holder;
    }


    /**
     * Card-list form with kind 0; holder must be a ComposableLambda, because that branch casts it
     * to one.
     */
    public ComposeLambdaB(
            List content,
            Function1 onAction,
            Modifier modifier,
            ComposableLambda slot,
            boolean enabled,
            Function0 provider,
            ComposableLambda holder,
            int changed, int defaultFlags) {
        this.kind = 0;
        this.content = content;
        this.onAction = onAction;
        this.modifier = modifier;
        this.slot = slot;
        this.enabled = enabled;
        this.provider = provider;
        this.holder = holder;
        this.changed = changed;
        this.defaults = defaultFlags;


    }

    /**
     * The second argument is unboxed, so a null or non-Integer value throws; the result is always
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                {
                    Composer p1c = (Composer) p1;
                    ((Integer) p2).intValue();
                    // The low bit is forced on before the update, so changed 4 becomes 5; defaults
                    // passes through unchanged.
                    int fl = ChangedFlags.update(changed | 1);
                    ComposableLambda composableLambda = (ComposableLambda) holder;

                    CallScreens.showCards(
                            (List) this.content,
                            this.onAction,
                            this.modifier,
                            (ComposableLambda) this.slot,
                            this.enabled,
                            this.provider,
                            composableLambda,
                            p1c, fl, this.defaults);
                }
                break;
            // Any kind other than 0 takes the render branch.
            default:
            case 1:
                {
                    Composer p1c = (Composer) p1;
                    ((Integer) p2).intValue();
                    // Here the update gets the constant 1, and changed and defaults go to render
                    // as separate plain arguments.
                    int fl = ChangedFlags.update(1);
                    boolean isEnabled = this.enabled;
                    Function0 provider = this.provider;
                    // holder carries the last Function1 given to the first constructor; the
                    // onAction field goes earlier in the call.
                    Function1 onAction = (Function1) this.holder;
                    CallPanel.render(
                            (AnnotatedString) this.content,
                    this.modifier,
                            (TextStyle) this.slot,
                            isEnabled,
                            changed,
                            defaults,
                            this.onAction,
                            provider, onAction,
                            p1c, fl);
                }
        }
        return Unit.INSTANCE;
    }
}
