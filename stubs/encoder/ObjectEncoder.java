package encoder;

/**
 * Stands in for a bundled library's encoder interface under its shrunk name: writes an object to
 * a sink.
 */
public interface ObjectEncoder {
    void encode(Object value, Object sink);
}
