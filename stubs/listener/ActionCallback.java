package listener;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import activity.MessageTask;

/**
 * Stands in for androidx.activity's OnContextAvailableListener under its renamed name, whose
 * callback takes the activity that became available. Registered on an activity, the context
 * that becomes available is that activity itself.
 */
public interface ActionCallback extends OnContextAvailableListener {

    void dispatch(MessageTask task);

    @Override
    default void onContextAvailable(Context context) {
        // androidx leaves onContextAvailable abstract; this default casts the context to
        // MessageTask.
        dispatch((MessageTask) context);
    }
}
