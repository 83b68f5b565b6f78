/*
 * Same empty extension of Marker as ReadMarker, kept as a distinct type.
 */
package chat.marker;

public interface WriteMarker extends Marker {
}
