package drawing;

/** Stands in for the bundled Compose graphics' the paint a shape is drawn with, under its shrunk name. */
public interface PaintSpec {
}
