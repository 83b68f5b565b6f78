package camera

/**
 * Stands in for a CameraX option under its renamed name; app.adapter.MultiFunctionAdapter only
 * reads [CameraOptions.DEFAULT], and nothing in the tree shows its members.
 */
class CameraOption

/** Stands in for the holder of CameraX's default option under its renamed name. */
object CameraOptions {
    /** The default option. */
    @JvmField
    val DEFAULT = CameraOption()
}
