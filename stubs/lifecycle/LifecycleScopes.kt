package lifecycle

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/** AndroidX's lifecycleScope under the holder name that bundled callers use. */
object LifecycleScopes {
    /** The coroutine scope of [owner], cancelled when its lifecycle is destroyed. */
    fun of(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}
