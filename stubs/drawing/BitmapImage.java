package drawing;

/** Stands in for the bundled Compose graphics' an image to draw, under its shrunk name. */
public interface BitmapImage {
}
