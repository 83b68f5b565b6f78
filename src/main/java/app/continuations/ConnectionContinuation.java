/*
 * Holds the resume state for SyncDispatcher.onConnectionStateChanged. h stores the value it is
 * resumed with, sets the label flag, and calls back into that method with a null state and this
 * object, returning whatever that call returns.
 */
package app.continuations;

import Yg.c_2;

import app.chat.flow.SyncDispatcher;

import kotlin.coroutines.Continuation;

import io.getstream.chat.android.models.ConnectionState;

public final class ConnectionContinuation extends c_2 {
    public SyncDispatcher lastRepository;
    public ConnectionState lastState;
    public final SyncDispatcher repository;
    public Object result;
    public int label;

    public ConnectionContinuation(SyncDispatcher syncDispatcher, Continuation continuation) {
        super(continuation);
        this.repository = syncDispatcher;
    }

    @Override
    public final Object h(Object obj) {
        // The value is saved before the call because onConnectionStateChanged gets it only through
        // this object.
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.repository.onConnectionStateChanged(null, this);
    }
}
