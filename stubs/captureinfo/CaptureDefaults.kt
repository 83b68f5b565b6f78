package captureinfo

/**
 * Plain stand-in for CameraX's default still-capture configuration under its renamed name; the
 * callers only read it, without using it.
 */
object CaptureDefaults {
    @JvmField
    val DEFAULT_CONFIG: Any = Any()
}
