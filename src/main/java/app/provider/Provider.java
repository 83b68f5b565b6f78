package app.provider;

/**
 * Supplies an object on demand; callers must not assume anything about the returned value beyond
 * what the implementer documents.
 */
public interface Provider {
    Object provide();
}
