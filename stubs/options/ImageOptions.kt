package options

/** Landscapist's ImageOptions under the renamed name that decompiled callers import. */
typealias ImageOptions = com.skydoves.landscapist.ImageOptions
