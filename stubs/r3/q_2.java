/*
 * Stands in for CameraX's camera manager compat implementation under its obfuscated name: {@link #Y}
 * is the platform CameraManager it calls.
 */
package r3;

public final class q_2 {
    public final Object Y;

    public q_2(Object Y) {
        this.Y = Y;
    }
}
