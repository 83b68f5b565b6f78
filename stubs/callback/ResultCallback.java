package callback;

import com.google.android.datatransport.TransportScheduleCallback;

/**
 * Stands in for a bundled library's kind-switched schedule callback under its renamed name. Which
 * work each kind does is not in the tree, so every kind takes the outcome of scheduling a log
 * event and leaves it there: a log event that could not be stored is dropped.
 */
public final class ResultCallback implements TransportScheduleCallback {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSchedule(Exception error) {
    }
}
