package chat.marker;

/**
 * Common base of the read and write markers; it declares no members and only groups the two
 * marker types under one type.
 */
public interface Marker {
}
