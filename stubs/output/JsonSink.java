package output;

/**
 * Stands in for kotlinx.serialization's internal JSON writer (not reachable from outside its
 * library) under the renamed name its composers use: where the text of a JSON document goes.
 */
public interface JsonSink {
    /** Appends [text] as it is. */
    void write(String text);

    /** Appends [text] as a quoted JSON string. */
    void writeQuoted(String text);
}
