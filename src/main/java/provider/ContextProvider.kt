/*
 * Returns the one Context it was built with on every call; tag is only kept.
 */
package provider

import android.content.Context

/**
 * Supplies [context] on each call; [tag] tells which of a handler's inputs it stands for.
 */
class ContextProvider(val tag: Int, private val context: Context) : () -> Context {
    override fun invoke(): Context = context
}
