/* Plain stand-ins for a renamed value wrapper and scaler holder (DispatchLambda kinds 20, 27). */
package app.format

import app.scale.DensityScaler

/** Wraps a value read from a scope. */
class ValueFormat(val value: Any?) {
    companion object {
        @JvmStatic
        fun wrap(value: Any?): ValueFormat = ValueFormat(value)
    }
}

/** Holds the [scaler] a node's config keeps. */
class ScalerHolder(val scaler: DensityScaler)
