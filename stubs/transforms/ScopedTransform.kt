/*
 * Stands in for Compose's draw transform of a draw context (the transform a CanvasDrawScope hands
 * out), under its renamed, kind-switched name. No file shows what its kinds do; it keeps the
 * context it transforms.
 */
package transforms

/** The transform of kind [kind] over the draw context [owner]. */
class ScopedTransform(@JvmField val kind: Int, @JvmField val owner: Any?)
