/*
 * ProxySelector that sends every connection direct. select returns a one-item list holding
 * Proxy.NO_PROXY for any non-null URI and rejects null with IllegalArgumentException.
 * connectFailed ignores failures. One shared instance is kept in instance.
 */
package app.proxy;

import collections.CollectionUtils;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector instance = new NoProxySelector();

    @Override
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException exception) {
    }

    @Override
    public final List<Proxy> select(URI uri) {
        if (uri != null) {
            return CollectionUtils.listOf(Proxy.NO_PROXY);
        }
        throw new IllegalArgumentException("uri must not be null");
    }
}
