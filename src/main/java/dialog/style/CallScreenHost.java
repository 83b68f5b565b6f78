/*
 * Size classes ordered from smallest to largest, so comparing ordinals compares sizes.
 */
package dialog.style;

/**
 * The size class that a dialog or button style is built for. The styles pick by ordinal: the two
 * smallest take the small component height and label, M the medium ones, L the large ones.
 */
public enum CallScreenHost {
    XS,
    S,
    M,
    L
}
