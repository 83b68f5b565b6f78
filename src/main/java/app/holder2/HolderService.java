package app.holder2;

/**
 * The service that a ServiceHolder makes along with itself and exposes; its callers show no
 * members yet.
 */
public final class HolderService {
}
