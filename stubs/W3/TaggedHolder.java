package W3;

/**
 * Stands in for the shrunk supplier that Hilt's application component manager is built with:
 * {@code target} is the application the component is made for.
 */
public final class TaggedHolder {
    public final Object target;

    public TaggedHolder(Object target) {
        this.target = target;
    }
}
