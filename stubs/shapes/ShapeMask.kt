/* Lottie's layer mask (com.airbnb.lottie.model.content.Mask) under the renamed name that the mask animation reads. */
package shapes

typealias ShapeMask = com.airbnb.lottie.model.content.Mask
