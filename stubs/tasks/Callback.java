package tasks;

/**
 * Stands in for play services' task completion side under the renamed name: it completes a task with a result or fails it.
 */
public interface Callback {
    void setException(Exception exception);

    void setResult(Object result);

    /** The same as {@link #setException}. */
    default void setError(Exception exception) {
        setException(exception);
    }
}
