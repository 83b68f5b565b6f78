package model;

/**
 * Plain stand-in for the component base that app.service.ChatService extends; nothing in the tree
 * shows its members.
 */
public interface Component {
}
