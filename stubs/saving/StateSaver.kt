package saving

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * Stands in for Compose's Saver made from a save and a restore function (runtime-saveable's
 * `Saver(save, restore)`) under the renamed name the decompiled scroll state builds its saver by.
 * The decompiled call also passes a kind and a flag, which nothing reads.
 */
class StateSaver(
    kind: Int,
    private val save: (SaverScope, Any?) -> Any?,
    private val restore: (Any) -> Any?,
    flag: Boolean,
) : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = save(this, value)

    override fun restore(value: Any): Any? = restore.invoke(value)
}
