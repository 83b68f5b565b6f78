/*
 * Runnable that applies a route to the owner in a fixed order. It sets the route, updates the
 * session time from the start time, and handles the route with the end time as timestamp and the
 * active flag set. Last, only when the route flag is enabled, it handles the route event with the
 * fallback route.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.j4_2;

/**
 * Task that applies a route to the manager and, when the route flag is on, handles its route event.
 */
public final class RouteEventTask implements Runnable{
    public final Route route;
    public final long startTime;
    public final long endTime;
    public final boolean isDeferred;
    public final Route fallbackRoute;
    /**
     * The instance of the {@link MeasurementManager}.
     */
    public final MeasurementManager owner;

    public RouteEventTask(MeasurementManager owner,
            Route route, long startTime, long endTime,
            boolean isDeferred, Route fallbackRoute) {
        this.route = route;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isDeferred = isDeferred;
        this.fallbackRoute = fallbackRoute;
        this.owner = owner;
    }

    @Override
    public final void run() {
        Route route = this.route;
        MeasurementManager m = this.owner;
        m.setRoute(route);
        // False is passed as the second argument here, whereas ServiceTask passes true for the
        // same call.
        m.updateSessionTime(this.startTime, false);
        long timestamp = this.endTime;
        boolean isActive = true;
        MeasurementManager.handleRoute(m, route, timestamp, isActive, this.isDeferred);
        j4_2.a();
        boolean isEnabled = ((MeasurementContext) m.context).flagStore.isEnabled(null, VideoStyle.ROUTE_FLAG);
        if (isEnabled) {
            MeasurementManager.handleRouteEvent(m, route, this.fallbackRoute);
        }
    }
}
