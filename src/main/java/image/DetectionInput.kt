package image

/** The input of one detector run: the [image] that the task's processor reads. */
class DetectionInput(@JvmField val image: Any?)
