package collections;

/**
 * Stands in for the list base that app.serialization.ImmutableListBase extends: Java's
 * {@code AbstractList}, with size and get left to the subclass.
 */
public abstract class AbstractListBase extends java.util.AbstractList<Object> {
}
