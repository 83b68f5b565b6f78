package Va;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stands in for Hilt's component manager under its shrunk name: {@code provide} builds or returns
 * the component, and is what the library's {@code generatedComponent} hands on to.
 */
public interface Provider extends GeneratedComponentManager<Object> {
    Object provide();

    @Override
    default Object generatedComponent() {
        return provide();
    }
}
