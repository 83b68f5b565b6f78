/*
 * Captures title, seed, click callback and modifier for PollTitleBarView.TitleBar and re-issues
 * that call when invoked with a Composer. The flags passed on are always updateChangedFlags(1),
 * and the second invoke argument is not read.
 */
package poll.ui;

import functions.Function0;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import runtime.ComposeUpdater;

import app.call.ui2.PollTitleBarView;

import functions.Function2;

import kotlin.Unit;

public final class PollTitleBar implements Function2 {
    public final String $title;
    public final long $seed;
    public final Function0 $onAction;
    public final Modifier $modifier;

    public PollTitleBar(String string, long v, Function0 function00, Modifier modifier30, int switch_0) {
        this.$title = string;
        this.$seed = v;
        this.$onAction = function00;
        this.$modifier = modifier30;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        PollTitleBarView.TitleBar(this.$title, this.$seed, this.$onAction, this.$modifier, ((Composer)object0), ComposeUpdater.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
