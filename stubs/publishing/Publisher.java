package publishing;


/**
 * Stands in for a bundled library's result sink.
 */
public interface Publisher {
    void publish(Result result);
}
