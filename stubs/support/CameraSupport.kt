package support

import androidx.camera.core.impl.OptionsBundle

/*
 * CameraX's config and future-callback types under the names that CompositeDelegate's CameraX
 * branches use. They stand for the served camera-core types.
 */

/** CameraX's use-case config. */
typealias Config = androidx.camera.core.impl.Config

/** CameraX's provider of a [Config]. */
typealias ConfigProvider = androidx.camera.core.impl.ConfigProvider<Config>

/** CameraX's callback for a ListenableFuture's outcome. */
typealias FutureCallback = androidx.camera.core.impl.utils.futures.FutureCallback<Any?>

/** The empty CameraX option bundle, reported by providers that hold no config of their own. */
object ConfigBundle {
    @JvmField
    val EMPTY: Config = OptionsBundle.emptyBundle()
}
