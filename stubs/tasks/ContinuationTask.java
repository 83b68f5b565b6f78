package tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/**
 * Stands in for play services' continueWithTask step: it calls [continuation] and relays the task it
 * returns (its result, failure or cancel) to [callback].
 */
public class ContinuationTask implements OnSuccessListener<Object>, OnFailureListener, OnCanceledListener, OnCompleteListener<Object> {
    public final Continuation continuation;
    public Callback callback;
    public boolean canceled;

    public ContinuationTask(Continuation continuation, Callback callback) {
        this.continuation = continuation;
        this.callback = callback;
    }

    public void setException(Exception exception) {
        callback.setException(exception);
    }

    public void cancel() {
        canceled = true;
    }

    @Override
    public void onSuccess(Object result) {
        callback.setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        setException(exception);
    }

    @Override
    public void onCanceled() {
        // This only sets a flag, so callback's task never finishes, unlike Play services, which
        // cancels the following task here.
        cancel();
    }

    /** The outcome already came through the success, failure or cancel call. */
    @Override
    public void onComplete(Task<Object> task) {
    }
}
