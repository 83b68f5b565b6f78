/*
 * Passes the engine's latest result to waiting threads: setResult stores it and wakes every thread
 * that waits on this object's monitor.
 */
package app.measurement;

/**
 * Holds the latest result that the measurement engine hands its waiters, and wakes any thread
 * waiting on this holder when a new one is set.
 */
public final class EventResult {
    private Object result;

    public synchronized void setResult(Object result) {
        this.result = result;
        notifyAll();
    }

    public synchronized Object getResult() {
        return result;
    }
}
