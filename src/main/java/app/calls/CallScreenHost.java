/*
 * Holds the settings a call service is started with. All four fields are final and set once in the
 * constructor, and the map is kept by reference, so later changes to the caller's map show
 * through.
 */
package app.calls;

import java.util.Map;

/**
 * How calls keep running outside the call screen: whether the call service runs in the
 * foreground, the audio usage of its sound, the service class for each call type, and the
 * service class that is started.
 */
public final class CallScreenHost {
    public final boolean runInForeground;
    public final int audioUsage;
    public final Map servicePerType;
    public final Class serviceClass;

    public CallScreenHost(boolean runInForeground, int audioUsage, Map servicePerType, Class serviceClass) {
        this.runInForeground = runInForeground;
        this.audioUsage = audioUsage;
        this.servicePerType = servicePerType;
        this.serviceClass = serviceClass;
    }
}
