// Stands in for landscapist's ImagePluginComponent under its obfuscated name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Ca

import com.skydoves.landscapist.components.ImagePluginComponent
import com.skydoves.landscapist.plugins.ImagePlugin

/** Landscapist's image plugin component, which an image's plugin block fills. */
typealias a_2 = ImagePluginComponent

/**
 * The component's plugin list (internal to landscapist, the list its add appends to), which the
 * decompiled plugin block appends to.
 */
val ImagePluginComponent.a: MutableList<ImagePlugin> get() = mutablePlugins
