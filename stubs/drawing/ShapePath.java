package drawing;

/** Stands in for the bundled Compose graphics' a path to draw or clip to, under its shrunk name. */
public interface ShapePath {
}
