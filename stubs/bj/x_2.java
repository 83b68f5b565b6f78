/*
 * Passes on only the dispatcher and interceptors.
 */
package bj;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Stands in for OkHttp's client under its shrunk name: built from a [w_2], it holds the served
 * client with that builder's dispatcher and interceptors.
 */
public final class x_2 {
    public final OkHttpClient client;

    public x_2(w_2 builder) {
        OkHttpClient.Builder served = new OkHttpClient.Builder().dispatcher(builder.a.dispatcher);
        for (Interceptor interceptor : builder.d) {
            served.addInterceptor(interceptor);
        }
        client = served.build();
    }
}
