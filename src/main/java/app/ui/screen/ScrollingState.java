/*
 * Holds a scroll position and its bounds as observable int states and exposes them as a scroll
 * source. valueState is the current position and maxState its upper limit, which stays at
 * Integer.MAX_VALUE until measurement writes the real overflow. minState holds the viewport
 * length. Two derived states answer whether forward or backward scrolling is possible. Scrolling
 * and raw deltas are delegated to a DeltaScrollState built around an IndexedLambda that receives
 * this instance.
 */
package app.ui.screen;

import collections.IndexedLambda;
import frames.SuspendFrame;
import functions.Callback2;
import interaction.InteractionStream;
import results.VoidValue;
import saveable.SaverDefaults;
import saving.StateSaver;
import scroll.ConnectionSource;
import scrolling.DeltaScrollState;
import state.ComposeUpdater;
import state.DerivedState;
import state.IntState;
import suspension.SuspendState;

/**
 * A scroll state holding the current scroll value and its bounds.
 */
public final class ScrollingState implements ConnectionSource {

    /**
     * Creates a ScrollingState.
     *
     * @param initial the initial scroll value
     */
    public ScrollingState(int initial) {
        this.valueState = ComposeUpdater.intStateOf(initial);
        this.minState = ComposeUpdater.intStateOf(0);
        this.mutatorMutex = new InteractionStream();
        this.maxState = ComposeUpdater.intStateOf(Integer.MAX_VALUE);
        IndexedLambda onDelta = new IndexedLambda(6, this);
        this.scrollBehavior = new DeltaScrollState(onDelta);
        // The two ScrollCheckLambdas differ only in their flag: 1 backs the forward check and 0
        // the backward check, matching the getters below.
        this.canScrollForward = ComposeUpdater.derivedStateOf(new ScrollCheckLambda(this, 1));
        this.canScrollBackward = ComposeUpdater.derivedStateOf(new ScrollCheckLambda(this, 0));
    }

    @Override
    public float dispatchRawDelta(float delta) {
        return this.scrollBehavior.dispatchRawDelta(delta);
    }

    @Override
    public Object scroll(ScrollPriority scrollPriority, Callback2 block, SuspendFrame continuation) {
        Object result = scrollBehavior.scroll(scrollPriority, block, continuation);
        // A suspended scroll passes the suspension marker back so the caller is resumed later. A
        // completed one yields the unit value instead of the delegate's result.
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return VoidValue.INSTANCE;
    }

    @Override
    public boolean isScrollInProgress() {
        return scrollBehavior.isScrollInProgress();
    }

    @Override
    public boolean canScrollForward() {
        return (Boolean) canScrollForward.getValue();
    }

    @Override
    public boolean canScrollBackward() {
        return (Boolean) canScrollBackward.getValue();
    }

    public float offset;

    public final DeltaScrollState scrollBehavior;

    public final IntState valueState;

    public final IntState maxState;

    public final IntState minState;

    public final DerivedState canScrollForward;

    public final DerivedState canScrollBackward;

    public final InteractionStream mutatorMutex;

    public static final StateSaver Saver;

    static {
        SaveLambda save = SaveLambda.INSTANCE;
        RestoreLambda restore = RestoreLambda.DEFAULT;
        StateSaver defaultSaver = SaverDefaults.DEFAULT;
        // Built once per class load and shared by all instances, pairing SaveLambda for saving
        // with RestoreLambda for restoring.
        Saver = new StateSaver(3, save, restore, false);
    }
}
