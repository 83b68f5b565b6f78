// Stands in for the bundled video SDK's camera switch step under its obfuscated name.
package Ef

/** Turns [camera] on ([enabled] true) or off when run; [fromUser] tells the user asked for it. */
class J0_2(@JvmField val enabled: Boolean, @JvmField val camera: CameraState, @JvmField val fromUser: Boolean) : () -> Unit {
    override fun invoke() {
        camera.i.value = enabled
    }
}
