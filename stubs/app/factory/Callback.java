package app.factory;

/**
 * Plain stand-in for the callback type that shader.NoOpCallback implements; nothing in the tree
 * shows a member.
 */
public interface Callback {
}
