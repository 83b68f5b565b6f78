package M4

/**
 * Stands in for the chat room's compiled event handler under its obfuscated name: the room's
 * screen hands it each one-off ChatRoomEvent of the room's view model (the attachments picker's
 * NavigateToCallOptions). It captures nothing and the tree shows no screen or action that the
 * event opens, so the event ends here.
 */
class C_2 private constructor() : (Any?) -> Unit {
    override fun invoke(event: Any?) = Unit

    companion object {
        /** The handler's one instance. */
        @JvmField
        val a = C_2()
    }
}
