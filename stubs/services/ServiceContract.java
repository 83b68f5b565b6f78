package services;

/**
 * Plain stand-in for the contract that app.holder2.ServiceHolder implements (a holder that
 * exposes a service); nothing in the tree shows its members.
 */
public interface ServiceContract {
}
