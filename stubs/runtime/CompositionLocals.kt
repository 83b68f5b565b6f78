package runtime

/** A theme part's composition local (w0.w_2) under the renamed name that the call's retry screen reads it by. */
typealias CompositionLocal = w0.w_2<*>
