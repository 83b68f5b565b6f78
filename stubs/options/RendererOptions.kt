package options

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl

/**
 * Stands in for kotlin-reflect's descriptor renderer options under their renamed name: [impl]
 * holds the options; setting [isLocked] locks them, after which they can't be changed.
 */
class MutableOptions {
    val impl = DescriptorRendererOptionsImpl()

    var isLocked: Boolean
        get() = impl.isLocked
        set(value) {
            if (value) impl.lock()
        }
}

/** A descriptor renderer that renders with [options] (kotlin-reflect's DescriptorRendererImpl). */
fun OptionsHolder(options: MutableOptions): DescriptorRenderer = DescriptorRendererImpl(options.impl)

/** The renderer type, under the renamed name createOptions returns. */
typealias OptionsHolder = DescriptorRenderer
