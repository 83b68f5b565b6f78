/*
 * Holds resume state for the worker's c method. When resumed, it stores the result, turns on the
 * sign bit of label and calls loadWorker.c with this same object.
 */
package app.notifications;

import io.getstream.chat.android.client.notifications.LoadNotificationDataWorker;

import Yg.c_2;

public final class LoadNotificationDataContinuation extends c_2 {
    public int label;
    public final LoadNotificationDataWorker loadWorker;
    public Object result;
    public String tag;
    public LoadNotificationDataWorker worker;
    public Object firstSaved;
    public Object secondSaved;

    public LoadNotificationDataContinuation(LoadNotificationDataWorker loadNotificationDataWorker, c_2 continuation) {
        super(continuation);
        this.loadWorker = loadNotificationDataWorker;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        // Only bit 31 is turned on and the low bits are kept, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.loadWorker.c(this);
    }
}
