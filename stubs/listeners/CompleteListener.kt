package listeners

/** Stands in for CameraX's listener of a finished surface request under its renamed name. */
fun interface CompleteListener {
    fun onComplete()
}
