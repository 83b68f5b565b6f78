package D2;

/**
 * Stands in for androidx.lifecycle's ViewModel under the shrunk name that the retained view model
 * extends; Java can't see a Kotlin typealias, so it is a class that adds nothing.
 */
public abstract class ScopedModel extends androidx.lifecycle.ViewModel {
}
