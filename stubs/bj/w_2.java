/*
 * Keeps only two of the builder's settings.
 */
package bj;

import java.util.ArrayList;
import java.util.List;
import okhttp3.Interceptor;

/**
 * Stands in for OkHttp's client builder under its shrunk name: [a] is the dispatcher the client
 * runs its calls on and [d] the application interceptors, in the order they were added.
 */
public final class w_2 {
    public A.a_2 a = new A.a_2();

    public final List<Interceptor> d = new ArrayList<>();
}
