package tasks;

/**
 * Stands in for the continuation a task chain calls with the finished task or its result, and that
 * returns the next task.
 */
public interface Continuation {
    Modifier2 then(Object input) throws Exception;
}
