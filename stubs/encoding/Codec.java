package encoding;

/**
 * Stands in for a bundled library's codec interface under its shrunk name: writes an object to a
 * field sink.
 */
public interface Codec {
    void write(Object value, Object fieldSink);
}
