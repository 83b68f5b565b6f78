package Ai

/**
 * A plain stand-in for a bundled library's observable request under the name that
 * app.events.RequestFilter returns from createRequest; nothing in the tree shows more of it.
 */
interface Observable
