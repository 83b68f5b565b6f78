package app.core.lambdas

/**
 * One measured item of a lazy list, as a [WrappedMeasureResult] names its first visible item.
 */
interface MeasuredEntry
