package functions

/** Stands in for Kotlin's () -> Unit under the renamed name MicOffIcons uses for its tap and action callbacks. */
typealias Callback = () -> Unit
