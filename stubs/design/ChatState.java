package design;

/**
 * Plain stand-in for the state type that app.call.ui2.ComposeUtils.rememberCallback binds its
 * remembered callback to; nothing in the tree shows its members, the callback only holds it.
 */
public interface ChatState {
}
