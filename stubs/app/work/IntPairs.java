package app.work;

import androidx.work.impl.utils.NetworkRequest28;

/**
 * Stands in for WorkManager's API 28 network request factory under its bundled name: a stored
 * network constraint rebuilt from its capability and transport codes.
 */
public final class IntPairs {
    private IntPairs() {
    }

    /** The network request that asks for every one of [capabilities] over any of [transports]. */
    public static IntPair fromArrays(int[] capabilities, int[] transports) {
        return new IntPair(NetworkRequest28.createNetworkRequest(capabilities, transports));
    }
}
