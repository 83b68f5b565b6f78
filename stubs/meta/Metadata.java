package meta;

/**
 * Plain stand-in for the metadata that app.state.store's event recorder and dispatcher attach to
 * an event; nothing in the tree shows its members.
 */
public interface Metadata {
}
