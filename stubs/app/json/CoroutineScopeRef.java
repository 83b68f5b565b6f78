package app.json;

/**
 * Stands in for the bundled type of the scope that coroutines.ContinuationWrapper keeps beside its
 * result; nothing in the tree shows more of it than the name.
 */
public interface CoroutineScopeRef {
}
