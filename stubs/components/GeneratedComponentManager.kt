/*
 * Stand-in for Hilt's component manager under a renamed name: the app component is its own
 * manager, so the component that it hands out is itself.
 */
package components

interface GeneratedComponentManager<T> : dagger.hilt.internal.GeneratedComponentManager<T> {
    /**
     * Hilt's interface leaves this abstract; here every implementer gets itself back.
     */
    @Suppress("UNCHECKED_CAST")
    override fun generatedComponent(): T = this as T
}
