/*
 * Stands in for the protobuf-lite runtime that ML Kit's bundled barcode scanner ships under shrunk
 * names, with the members the barcode config messages (barcode/config) use.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A generated message (GeneratedMessageLite): the runtime asks it through [n] for its info, a new
 * instance, a new builder or its default instance.
 */
public abstract class c0_2 implements z0_2 {

    private static final Map<Class<?>, c0_2> DEFAULTS = new ConcurrentHashMap<>();

    /** Registers [instance] as the default instance of message class [type]. */
    public static void h(Class<?> type, c0_2 instance) {
        DEFAULTS.put(type, instance);
    }

    /** The registered default instance of [type], or null. */
    public static c0_2 defaultInstance(Class<?> type) {
        // A class not yet initialized gives null here; protobuf-lite's lookup initializes it
        // first, so its static registration runs.
        return DEFAULTS.get(type);
    }

    /** A new builder of this message's type. */
    public final Y_2 d() {
        return (Y_2) n(5, null);
    }

    /**
     * Answers the runtime's request [method] (1-based): 1 whether it is initialized, 3 its message
     * info, 4 a new instance, 5 a new builder, 6 its default instance.
     */
    public abstract Object n(int method, c0_2 arg);
}
