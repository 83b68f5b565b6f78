/*
 * Holds the mutable state of one animated transition: observable running, reversing and finishing
 * flags, an offset state, position and scale Animatables, three AnimationSpec slots and an
 * AnimationHandle taken from the optional AnimatorFactory. startTransition reads the reversing
 * flag, the start spec and the handle to choose between launching StartTransitionCoroutine and
 * FinishTransitionCoroutine on the given scope. reset clears each set flag and launches a matching
 * coroutine for it, then restores offset and duration, returns the handle to the factory and drops
 * every spec. The flags live in MutableState2 holders, so every read goes through getValue.
 */
package ui.transition;

import kotlinx.coroutines.CoroutineScope;

import graphics.AnimatorFactory;

import app.nestedscroll.ScopeProvider;

import animation.AnimationSpec;
import animation.Animatable;
import animation.Converters;

import compose.ComposeUpdater;
import compose.EmptyMarker;
import compose.MutableState2;

import layer.AnimationHandle;

import util.PackedInts;

import geometry.PackedOffset;

import jobs.CoroutineLauncherKt;

public final class TransitionState {

    public static final int ZERO = 0;

    /**
     * Both packed components are Integer.MAX_VALUE; duration and lastTime start at this value, and
     * reset restores it to duration only.
     */
    public static final long MAX_DURATION = PackedInts.pack(Integer.MAX_VALUE,
                                                            Integer.MAX_VALUE);

    public final AnimatorFactory animatorFactory;

    public final ScopeProvider density;

    public final CoroutineScope scope;

    /**
     * Null when no factory was supplied or after reset; startTransition then never takes its start
     * branch.
     */
    public AnimationHandle animatable;

    public AnimationSpec startSpec;

    public AnimationSpec currentSpec;

    public AnimationSpec endSpec;

    public long startTime;

    public long duration;

    public boolean started;

    public long lastTime;

    public final MutableState2 offsetState;

    public final Animatable positionAnimation;

    public final Animatable scaleAnimation;

    public final MutableState2 isRunningFlag;

    public final MutableState2 isReversingFlag;

    public final MutableState2 isPausedFlag;

    public final MutableState2 isFinishingFlag;

    public TransitionState(CoroutineScope scope, AnimatorFactory animatorFactory, ScopeProvider density) {
        this.scope = scope;
        this.animatorFactory = animatorFactory;
        this.density = density;
        this.isRunningFlag = ComposeUpdater.mutableStateOf(Boolean.valueOf(false), EmptyMarker.INSTANCE);
        this.isReversingFlag = ComposeUpdater.mutableStateOf(Boolean.valueOf(false),
                EmptyMarker.INSTANCE);
        this.isFinishingFlag = ComposeUpdater.mutableStateOf(Boolean.valueOf(false),
                EmptyMarker.INSTANCE);
        this.isPausedFlag = ComposeUpdater.mutableStateOf(Boolean.valueOf(false), EmptyMarker.INSTANCE);
        this.duration = MAX_DURATION;
        this.startTime = ZERO;
        // A handle exists only if a factory does; reset later hands the same handle back through
        // release.
        this.animatable = animatorFactory != null ? animatorFactory.create() : null;
        // Position starts at packed offset ZERO and scale at 1, with offset and float converters
        // respectively.
        this.positionAnimation = new Animatable(
            new PackedOffset(ZERO), Converters.OFFSET, null, 12
        );
        this.scaleAnimation = new Animatable(
            1.0f, Converters.FLOAT, null, 12
        );
        this.offsetState = ComposeUpdater.mutableStateOf(new PackedOffset(ZERO), EmptyMarker.INSTANCE);
        this.lastTime = MAX_DURATION;
    }

    public void setReversing(boolean value) {
        this.isReversingFlag.setValue(Boolean.valueOf(value));
    }

    /**
     * Reads isFinishingFlag, the same state that setPaused writes; isPausedFlag is not consulted
     * here.
     */
    public boolean isPaused() {
        return (boolean) isFinishingFlag.getValue();
    }

    public void setRunning(boolean value) {
        this.isRunningFlag.setValue(Boolean.valueOf(value));
    }

    /**
     * Example: with reversing false, startSpec and handle set and finishing false, it sets
     * reversing true, rewinds the fraction to 0 and launches StartTransitionCoroutine with true. A
     * second call sees reversing true and launches FinishTransitionCoroutine only if finishing is
     * set, after pushing the fraction to 1.
     */
    public void startTransition() {
        AnimationHandle animatable = this.animatable;
        AnimationSpec spec = this.startSpec;
        boolean isReversing = (boolean) isReversingFlag.getValue();
        if (isReversing || spec == null || animatable == null) {
            if (isPaused()) {
                if (animatable != null) {
                    animatable.setFraction(1.0f);
                }
                CoroutineLauncherKt.launch(scope, null, null,
                        new FinishTransitionCoroutine(this, null), 3);
            }
        } else {
            // Setting reversing before launching sends any later call into the first branch until
            // the flag is cleared, for example by reset.
            setReversing(true);
            // Holds the negation of the finishing flag: when finishing is not set, the fraction is
            // rewound to 0 and true is passed to the coroutine.
            boolean isPaused = !isPaused();
            if (isPaused) {
                animatable.setFraction(0.0f);
            }
            CoroutineLauncherKt.launch(scope, null, null,
                    new StartTransitionCoroutine(isPaused, this, spec, animatable, null), 3);
        }
    }

    /**
     * A coroutine is launched only for a flag that was set, so resetting an idle state launches
     * nothing and only restores fields.
     */
    public void reset() {
        boolean running = (boolean) isRunningFlag.getValue();
        if (running) {
            setRunning(false);
            CoroutineLauncherKt.launch(scope, null, null,
                    new RunningCoroutine(this, null), 3);
        }
        boolean reversing = (boolean) isReversingFlag.getValue();
        if (reversing) {
            setReversing(false);
            CoroutineLauncherKt.launch(scope, null, null,
                    new ReversingCoroutine(this, null), 3);
        }
        boolean paused = isPaused();
        if (paused) {
            setPaused(false);
            CoroutineLauncherKt.launch(scope, null, null,
                    new PausedCoroutine(this, null), 3);
        }
        this.started = false;
        setOffset(ZERO);
        this.duration = MAX_DURATION;
        AnimationHandle handle = this.animatable;
        // Release needs both a handle and a factory; the handle field is nulled either way.
        if (handle != null) {
            AnimatorFactory creator = this.animatorFactory;
            if (creator != null) {
                creator.release(handle);
            }
        }
        this.animatable = null;
        this.startSpec = null;
        this.currentSpec = null;
        this.endSpec = null;
    }

    public void setPaused(boolean value) {
        this.isFinishingFlag.setValue(Boolean.valueOf(value));
    }

    /**
     * The packed long is wrapped in a new PackedOffset on every call; reset passes ZERO.
     */
    public void setOffset(long value) {
        this.offsetState.setValue(new PackedOffset(value));
    }
}
