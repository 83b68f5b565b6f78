package events;

/**
 * Plain stand-in for the key (a plugin's or value's id) that app.state.store's event recorder
 * and dispatcher take; nothing in the tree shows its members.
 */
public interface EventKey {
}
