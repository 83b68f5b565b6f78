package scroll;

/**
 * Stands in for the default scroll-into-view spec that DefaultSpecs holds: it keeps
 * OverscrollSpec's default delta and spring.
 */
public final class OverscrollSpecHolder implements OverscrollSpec {
}
