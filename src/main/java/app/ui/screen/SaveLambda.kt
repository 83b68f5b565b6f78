/*
 * Hands the saving of a ScrollingState to StateReader, casting the state first.
 */
package app.ui.screen

import androidx.compose.runtime.saveable.SaverScope

/** The scroll state saver's save step: what [StateReader] reads from the state is saved. */
object SaveLambda : (SaverScope, Any?) -> Any? {
    override fun invoke(scope: SaverScope, state: Any?): Any? = StateReader.invoke(scope, state as ScrollingState)
}
