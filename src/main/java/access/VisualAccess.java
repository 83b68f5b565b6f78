/*
 * Three levels of photo and video read access, from full to none.
 */
package access;

/**
 * How much of the device's photos and videos the app may read: all of them, only those the user
 * selected, or none.
 */
public enum VisualAccess {
    FULL,
    PARTIAL,
    DENIED
}
