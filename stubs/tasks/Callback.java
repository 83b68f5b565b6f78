package tasks;

/**
 * Stands in for play services' task completion side under the renamed name: it fails a task.
 */
public interface Callback {
    void setException(Exception exception);

    /** The same as {@link #setException}. */
    default void setError(Exception exception) {
        setException(exception);
    }
}
