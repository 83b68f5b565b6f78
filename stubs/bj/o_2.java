/*
 * Wraps a Headers.Builder; the constructor's kind argument is ignored.
 */
package bj;

import okhttp3.Headers;

/**
 * Stands in for OkHttp's headers builder under its shrunk name: [b] adds a header line leniently,
 * as OkHttp's own header reader does (an empty name is kept), and [d] builds the served Headers.
 */
public final class o_2 {
    private final Headers.Builder builder = new Headers.Builder();

    /** [kind] is the shrunk class's role; 0, the only one called, is the builder. */
    public o_2(int kind) {
    }

    public void b(String name, String value) {
        builder.addLenient$okhttp(name, value);
    }

    public Headers d() {
        return builder.build();
    }
}
