package H

import androidx.camera.core.impl.utils.futures.FutureCallback

/**
 * Stands in for CameraX's FutureCallback under its obfuscated name: [b] takes the future's value
 * and [I] its failure, and the real callback's members hand on to them.
 */
interface c_2<T> : FutureCallback<T> {
    fun b(value: T)

    fun I(t: Throwable)

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: T?) = b(result as T)

    override fun onFailure(t: Throwable) = I(t)
}
