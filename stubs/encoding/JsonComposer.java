package encoding;

import output.JsonSink;

/**
 * Stands in for kotlinx.serialization's internal JSON composer (not reachable from outside its
 * library) under the renamed name its subclasses use: prints primitive values into a
 * {@link JsonSink}. Subclasses change how numbers are printed.
 */
public abstract class JsonComposer {
    /** The composer's variant, as its subclass passes it. */
    public final int kind;
    public final JsonSink sink;

    /**
     * The library's composer takes only its writer and also has indent, nextItem and space, which
     * this stub lacks.
     */
    public JsonComposer(int kind, JsonSink sink) {
        this.kind = kind;
        this.sink = sink;
    }

    /** Appends [text] as it is. */
    public void print(String text) {
        sink.write(text);
    }

    /** Appends [text] as a quoted JSON string. */
    public void printQuoted(String text) {
        sink.writeQuoted(text);
    }

    public void printByte(byte value) {
        print(String.valueOf(value));
    }

    public void printShort(short value) {
        print(String.valueOf(value));
    }

    public void printInt(int value) {
        print(String.valueOf(value));
    }

    public void printLong(long value) {
        print(String.valueOf(value));
    }
}
