/*
 * Holds only the three values; Compose's FlingInfo also works out the position and velocity at a
 * given time from them.
 */
package V;

/**
 * Stands in for Compose's fling info (internal to compose-animation) under its shrunk name: the
 * start velocity of a fling, the distance it covers and how long it lasts, in milliseconds.
 */
public final class I_2 {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public I_2(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }
}
