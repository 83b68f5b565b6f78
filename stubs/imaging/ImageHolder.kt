package imaging

/** Landscapist's ImagePluginComponent (an image's plugin list) under the renamed name that decompiled callers import. */
typealias ImageHolder = com.skydoves.landscapist.components.ImagePluginComponent
