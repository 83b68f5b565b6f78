package app.call.member

/**
 * One participant of a video call, as the call's selectors pick the one to show: [id] tells
 * participants apart (the pinned, the active and the fallback one).
 */
open class VideoParticipant(val id: String) {
    /** The participant's key on the call's media server: [id] is its session there. */
    val key: Key get() = Key(SfuId(id))

    /** A participant's key on the call's media server. */
    class Key(val value: SfuId)
}
