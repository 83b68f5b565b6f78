package app.recording.model;

/**
 * One item of a chat list, which the list's item slot hands on to the chat theme's item content to
 * draw. The slot only passes it on, so it declares nothing.
 */
public interface ChatItem {
}
