/*
 * Queues analytics events as bundles and moves them to a sent list on flush. It also tracks the
 * session's last activity and the current and previous screens. handleRoute logs a screen view for
 * a route shown now, handleRouteEvent logs a change between two routes, and finish flushes only
 * while the shared context reports that collection is on.
 */
package app.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The analytics engine's event side: the events logged ([logEvent]) wait until [flushEvents] hands
 * them on as sent; [consentTask] runs when the consent string changes and [sendTimer] schedules
 * the next send.
 */
public class MeasurementManager {
    /** The state that the components share. */
    public final MeasurementContext context;

    public MessageTask consentTask;
    public MessageTask sendTimer;

    /**
     * Guarded by its own monitor; sent is only changed inside that same block, so both lists move
     * together.
     */
    private final List<Bundle> pending = new ArrayList<>();
    private final List<Bundle> sent = new ArrayList<>();

    /** When the current session was last active; 0 before any update. */
    public volatile long sessionTime;

    /** Whether the last session-time update came from the engine's own timer. */
    public volatile boolean sessionTimeFromTimer;

    /** The screen shown now, and the one shown before it; null until a route is set. */
    public volatile Route currentRoute;
    public volatile Route previousRoute;

    /** When the current route was last handled. */
    public volatile long routeTime;

    public MeasurementManager(MeasurementContext context) {
        this.context = context;
    }

    public final MeasurementContext getMeasurementContext() {
        return context;
    }

    /** The engine's log, which the context keeps for every part. */
    public final AnalyticsLogger getLogger() {
        return context.logger;
    }

    /** Records [time] as the session's last activity; [fromTimer] says who asked. */
    public void updateSessionTime(long time, boolean fromTimer) {
        sessionTime = time;
        sessionTimeFromTimer = fromTimer;
    }

    /** Keeps the event [name] from [origin] at [timestamp] with its [params] until the next flush. */
    public void logEvent(String name, String origin, long timestamp, Bundle params,
            boolean isInternal, boolean isRealtime, boolean isAuthenticated) {
        // Each event becomes a bundle with fixed keys, from name to authenticated, and flushEvents
        // moves it unchanged.
        Bundle event = new Bundle();
        event.putString("name", name);
        event.putString("origin", origin);
        event.putLong("timestamp", timestamp);
        event.putBundle("params", params);
        event.putBoolean("internal", isInternal);
        event.putBoolean("realtime", isRealtime);
        event.putBoolean("authenticated", isAuthenticated);
        synchronized (pending) {
            pending.add(event);
        }
    }

    /**
     * Applies the collection state after it changed: with collection on, the waiting events are
     * handed on; with it off, they keep waiting.
     */
    public void finish() {
        if (context.isEnabled()) {
            flushEvents();
        }
    }

    /** Hands the waiting events on as sent. */
    public void flushEvents() {
        synchronized (pending) {
            // Events move in the order they were logged and are added after any events sent
            // earlier.
            sent.addAll(pending);
            pending.clear();
        }
    }

    /** Makes [route] the screen shown now; the one shown before becomes the previous route. */
    public void setRoute(Route route) {
        // Compares references, so setting the same Route object twice leaves previousRoute as it
        // was; an equal but new Route still shifts it.
        if (route != currentRoute) {
            previousRoute = currentRoute;
            currentRoute = route;
        }
    }

    /**
     * Records that [route] is shown at [timestamp]. An active route logs a screen view, which a
     * deferred one sends with the next flush rather than at once.
     */
    public static void handleRoute(MeasurementManager m, Route route, long timestamp,
            boolean isActive, boolean isDeferred) {
        // routeTime is updated even when nothing gets logged, and handleRouteEvent reuses it as
        // its own event's time.
        m.routeTime = timestamp;
        if (!isActive || route == null) {
            return;
        }
        Bundle params = new Bundle();
        route.putInto(params, "");
        // realtime is the inverse of isDeferred, so a deferred view is queued with realtime false.
        m.logEvent("screen_view", "auto", timestamp, params, false, !isDeferred, false);
    }

    /** Logs the change from [fallbackRoute] (the screen before, if any) to [route]. */
    public static void handleRouteEvent(MeasurementManager m, Route route, Route fallbackRoute) {
        Bundle params = new Bundle();
        if (route != null) {
            route.putInto(params, "");
        }
        if (fallbackRoute != null) {
            // The prefix lets both screens share one bundle: screen_name holds the new route and
            // previous_screen_name the one before.
            fallbackRoute.putInto(params, "previous_");
        }
        // Unlike a screen view, this event is always marked realtime, and its time is the one that
        // the last handleRoute recorded.
        m.logEvent("screen_change", "auto", m.routeTime, params, false, true, false);
    }
}
