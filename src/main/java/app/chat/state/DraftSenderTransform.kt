/*
 * Returns Pair(draft, sender); the private constructor makes INSTANCE, a static field on the JVM,
 * the only instance.
 */
package app.chat.state

/**
 * Pairs the latest draft with the latest sender, as a combine of the two flows takes them; its one
 * instance is [INSTANCE] (SwitchSuspendLambda kind 15).
 */
class DraftSenderTransform private constructor() : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(draft: Any?, sender: Any?): Any? = Pair(draft, sender)

    companion object {
        @JvmField
        val INSTANCE = DraftSenderTransform()
    }
}
