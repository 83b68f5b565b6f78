package model;

/**
 * Plain stand-in for the configuration that app.service.ChatService gives; nothing in the tree
 * shows its members.
 */
public interface Config {
}
