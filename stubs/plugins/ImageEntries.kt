package plugins

import com.skydoves.landscapist.plugins.ImagePlugin

/*
 * Landscapist's image plugin kinds under the renamed names that decompiled callers import.
 */

/** A plugin drawn when loading failed. */
typealias ImageErrorEntry = ImagePlugin.FailureStatePlugin

/** A plugin drawn while the image loads. */
typealias ImageListenerEntry = ImagePlugin.LoadingStatePlugin

/** A plugin drawn over the loaded image. */
typealias ImageDataEntry = ImagePlugin.SuccessStatePlugin
