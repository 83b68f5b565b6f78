package lottie;

/**
 * Mutable int box that starts at zero.
 */
public final class IntHolder {
    public int value = 0;
}
