package carousel;

/**
 * Plain stand-in for a keyline of Material carousel's keyline state (package-private in the
 * library), the element type of CarouselDecoration's keyline list; nothing reads a member of it.
 */
public final class CarouselKeyline {
}
