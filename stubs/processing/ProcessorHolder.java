package processing;

import app.support.ApiClient;

/**
 * Stands in for a bundled library's holder that is given an API client; nothing shows what it does
 * with it, so it keeps it.
 */
public class ProcessorHolder {
    public ApiClient client;

    public static void handleApi(ProcessorHolder holder, ApiClient client) {
        holder.client = client;
    }
}
