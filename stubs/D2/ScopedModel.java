package D2;

/**
 * Stands in for androidx.lifecycle's {@code ViewModel} under its renamed name: the base of the
 * retained-component view model ({@code hilt.SessionRefreshTask}), whose {@code onCleared} runs
 * when the owner's view model store is cleared.
 */
public abstract class ScopedModel extends androidx.lifecycle.ViewModel {
}
