package messaging;

/**
 * Stands in for a bundled library's message sink type, as the merged runnable casts to it.
 */
public interface DispatcherProvider {
}
