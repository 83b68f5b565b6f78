/*
 * Continuation frame for HomeViewModel.uploadPendingTrips. Its public fields hold values that
 * travel with the frame between calls. invokeSuspend records the value it is resumed with, sets
 * the resume flag in suspendMask, and calls uploadPendingTrips again, passing this frame as its
 * last argument.
 */
package app.home;

import com.renbevan.apo.presentation.home.HomeViewModel;

import java.io.Serializable;

import coroutines.ContinuationFrame;

public final class HomeContinuation extends ContinuationFrame {
    public float cachedScale;
    public Serializable cachedSerializable;
    public String cachedName;
    public int cachedCount;
    public int suspendMask;
    public Object lastResult;
    public Object cachedValue;
    public final HomeViewModel viewModel;

    public HomeContinuation( final HomeViewModel viewModel, final ContinuationFrame continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }
    @Override
    public final Object invokeSuspend( final Object lastResult) {
        this.lastResult = lastResult;
        // sign bit marks a resumed call so the suspend function continues where it stopped
        this.suspendMask |= Integer.MIN_VALUE;
        return HomeViewModel.uploadPendingTrips(this.viewModel, null, null, 0F, 0, this);
    }
}
