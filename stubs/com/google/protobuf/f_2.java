package com.google.protobuf;

/**
 * Stands in for protobuf-lite's coded output over a byte array under its shrunk name: a message
 * writes into {@code buffer} up to {@code length} bytes, and {@code f} is the position the next
 * write goes to, so a message that wrote all it announced leaves {@code f} at {@code length}.
 */
public final class f_2 {
    public final int length;
    public final byte[] buffer;
    /**
     * Unlike protobuf's encoder, nothing checks f against length.
     */
    public int f;

    public f_2(int length, byte[] buffer) {
        this.length = length;
        this.buffer = buffer;
    }
}
