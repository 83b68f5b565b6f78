/*
 * Adapts a pair of lambdas to Compose's Saver interface. A value survives through saved state by
 * being saved with one function and rebuilt with the other.
 */
package app.core2

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * A Saver made of a save and a restore lambda, the shape the navigation host remembers its
 * controller with: [save] turns the value into something the saved state can hold, [restore] builds
 * the value back from it.
 */
class j_2<T : Any, S : Any>(
    private val kind: Int,
    private val save: (SaverScope, T) -> S?,
    private val restore: (S) -> T?,
    private val unused: Boolean,
) : Saver<T, S> {
    /**
     * The lambda also gets the scope, so it can check canBeSaved before it answers; returning null
     * saves nothing.
     */
    override fun SaverScope.save(value: T): S? = save(this, value)

    override fun restore(value: S): T? = restore.invoke(value)
}
