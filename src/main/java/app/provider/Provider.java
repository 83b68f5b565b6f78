package app.provider;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Supplies an object on demand; callers must not assume anything about the returned value beyond
 * what the implementer documents.
 */
public interface Provider extends GeneratedComponentManager<Object> {
    Object provide();

    /** Hilt reads the component under this name: it is what {@link #provide} supplies. */
    default Object generatedComponent() { return provide(); }
}
