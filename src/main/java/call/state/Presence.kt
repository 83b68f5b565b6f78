/*
 * Two sides of a call's media connection: sending and receiving.
 */
package call.state

/** The side of a call's media connection: the peer that sends (publisher) or receives (subscriber). */
enum class Presence {
    PUBLISHER,
    SUBSCRIBER,
}
