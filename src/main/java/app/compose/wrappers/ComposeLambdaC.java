/*
 * Wraps a single Function0 for one of seven composable call sites, chosen by kind, and runs that
 * call when invoked with a Composer and an Integer. Kinds 0 to 5 map to the header, the alternate
 * panel, and the mute, speaker, hang-up and keypad buttons; every other value goes to
 * PollUi.backButton. Each branch passes ChangedFlags.update(1) as its flags.
 */
package app.compose.wrappers;

import kotlin.Unit;

import app.call.ui.CallControls;
import app.call.ui.CallScreens;
import app.call.ui.PollUi;
import app.call.ui2.CallPanelAlt;

import functions.Function0;
import functions.Function2;

import runtime.ChangedFlags;
import androidx.compose.runtime.Composer;

public final class ComposeLambdaC implements Function2 {

    public final int kind;
    public final Function0 provider;

    /**
     * Only k and o are stored, so instances differ only by kind and provider.
     */
    public ComposeLambdaC(int p, int k, Function0 o) {
        this.kind = k;
        this.provider = o;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument must be an Integer because it is unboxed; its value is discarded,
        // and the result is always Unit.INSTANCE.
        Composer p1c = (Composer) p1;
        ((Integer) p2).intValue();
        switch (this.kind) {
            case 0:
                {
                    int fl = ChangedFlags.update(1);
                    CallScreens.showHeader(
                            this.provider, p1c, fl);
                }
                break;
            case 1:
                {
                    int fl = ChangedFlags.update(1);
                    CallPanelAlt.render(
                            this.provider,
                            p1c, fl);
                }
                break;
            case 2:
                {
                    int fl = ChangedFlags.update(1);
                    CallControls.showMuteButton(
                            this.provider,
                            p1c, fl);
                }
                break;
            case 3:
                {
                    int fl = ChangedFlags.update(1);
                    CallControls.showSpeakerButton(
                            this.provider, p1c, fl);
                }
                break;
            case 4:
                {
                    int fl = ChangedFlags.update(1);
                    CallControls.showHangUpButton(
                            this.provider, p1c, fl);
                }
                break;
            case 5:
                {
                    int fl = ChangedFlags.update(1);
                    CallControls.showKeypadButton(
                        this.provider, p1c, fl);
                }
                break;
            // Negative values and anything above 5 end here, so kind 6 and kind -1 both render the
            // back button.
            default:
                {
                    int fl = ChangedFlags.update(1);
                    PollUi.backButton(
                            this.provider, p1c, fl);
                }
        }
        return Unit.INSTANCE;
    }
}
