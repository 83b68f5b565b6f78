package app.session;

/**
 * Plain stand-in for the scroll owner that ScrollContinuation keeps across a suspension of
 * ScrollFunctions.scroll, under its renamed name; nothing in the tree shows a member of it.
 */
public interface Session {
}
