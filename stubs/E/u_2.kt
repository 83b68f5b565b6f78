// Stands in for CameraX's camera state registry under its obfuscated name (the served one needs the
// served coordinator, which the tree holds under its own stand-in).
package E

/**
 * Keeps the state of the cameras that [coordinator] coordinates; it is made by the camera factory,
 * which adds it to the coordinator's listeners, and a camera's state machine holds it.
 */
class u_2(@JvmField val coordinator: A.a_2)
