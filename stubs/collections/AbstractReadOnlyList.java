package collections;

/**
 * Stands in for Kotlin's read-only {@code AbstractList} under the shrunk name that
 * app.serialization.ImmutableArrayList extends: a subclass gives getSize and get.
 */
public abstract class AbstractReadOnlyList extends kotlin.collections.AbstractList<Object> {
}
