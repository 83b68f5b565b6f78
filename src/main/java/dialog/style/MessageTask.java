/*
 * Window width classes in ascending order, so comparing ordinals ranks widths.
 */
package dialog.style;

/**
 * The width class of the window a dialog is shown in, which picks its style
 * ({@link DialogStyleProvider#resolveStyle}): narrow, medium or wide, in that order.
 */
public enum MessageTask {
    NARROW,
    MEDIUM,
    WIDE
}
