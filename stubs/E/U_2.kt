package E

/** CameraX's device quirk under its shrunk name, as a quirks list looks one up by class. */
typealias U_2 = androidx.camera.core.impl.Quirk
