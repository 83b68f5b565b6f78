/*
 * Empty interface with no methods, usable as a type tag.
 */
package service.sync;

public interface ContinuationMarker {}
