package events;

/**
 * Plain stand-in for the scope that app.state.store's event recorder and dispatcher open
 * children in; nothing in the tree shows its members.
 */
public interface EventScope {
}
