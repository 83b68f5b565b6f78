/*
 * Builds two shared CallScreenHost configurations once, when the class loads. Both pass true, 2
 * and a map sending "ALL_CALL_TYPES" to CallService. They differ only in the last class argument:
 * CallService for defaultServices and LivestreamCallService for livestreamServices.
 */
package app.calls;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import io.getstream.video.android.core.notifications.internal.service.CallService;
import io.getstream.video.android.core.notifications.internal.service.LivestreamCallService;

import java.util.Map;

public abstract class CallServiceRegistry {
    public static final CallScreenHost defaultServices;
    public static final CallScreenHost livestreamServices;

    static {
        Map map = MapsKt.mapOf(new Pair("ALL_CALL_TYPES", CallService.class));
        defaultServices = new CallScreenHost(true, 2, map, CallService.class);
        livestreamServices = new CallScreenHost(true, 2, MapsKt.mapOf(new Pair("ALL_CALL_TYPES", CallService.class)), LivestreamCallService.class);
        // the results of these maps are not used
        MapsKt.mapOf(new Pair("ALL_CALL_TYPES", CallService.class));
        MapsKt.mapOf(new Pair("ALL_CALL_TYPES", CallService.class));
        MapsKt.mapOf(new Pair("ALL_CALL_TYPES", CallService.class));
    }
}
