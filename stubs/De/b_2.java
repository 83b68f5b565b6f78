package De;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stands in for a bundled OkHttp interceptor under its shrunk name. Nothing in the tree shows what
 * it adds to a call, so it sends each request on unchanged.
 */
public final class b_2 implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
