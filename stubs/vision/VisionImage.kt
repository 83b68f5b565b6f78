package vision

/** ML Kit's InputImage under the renamed name that decompiled callers import. */
typealias VisionImage = com.google.mlkit.vision.common.InputImage
