package app.model;

/**
 * Stands in for Lottie's key path element as lottie.GeometryUtils reads it: a named piece of an
 * animation that a key path can reach.
 */
public interface KeyPathElement {
    String getName();
}
