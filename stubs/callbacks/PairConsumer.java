package callbacks;

/**
 * Stands in for a bundled library's two-argument consumer under its shrunk name.
 */
public interface PairConsumer {
    void accept(Object first, Object second);
}
