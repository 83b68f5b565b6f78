package app.chatroom.internal

/**
 * A phase of the chat room: idle while the chat connection is set up, loaded once it is, error when
 * the backend refused the session (HTTP 401), and loading after any other failure.
 */
interface ChatState
