package com.google.protobuf;

/**
 * Stands in for protobuf-lite's generated message base under its shrunk name (protobuf-lite is not
 * on the build's class path): {@code h} gives the serialized size and {@code i} writes the message
 * to a {@link f_2}.
 */
public abstract class p_2 {
    /** The size in bytes of the serialized message; {@code schema} is unused here. */
    public abstract int h(Object schema);

    /** Writes the serialized message to {@code output}. */
    public abstract void i(f_2 output);
}
