package callbacks

/**
 * AndroidX's Consumer under its shrunk name: the activity's picture-in-picture listeners.
 */
typealias ValueConsumer<T> = androidx.core.util.Consumer<T>
