/*
 * Binder interface for querying and updating measurement data: events, user properties,
 * conditional properties, bundles, sessions, the app instance id and the current screen. Query
 * methods return raw Lists whose element types the interface does not state. Many methods declare
 * RemoteException, as binder calls can fail across processes, but several void methods do not.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import analytics.AppRequest;
import analytics.MeasurementService.UserProperty;

import java.util.List;

/**
 * Binder interface to the measurement service; most calls take an AppRequest describing the
 * caller.
 */
public interface IMeasurementService extends IInterface {

    List queryEvents(String origin, String name,
            AppRequest requestInfo) throws RemoteException;

    List queryUserProperties(
            String origin,
            String name,
            boolean includeInternal,
            AppRequest requestInfo)
            throws RemoteException;

    String getAppInstanceId(
            AppRequest requestInfo) throws RemoteException;

    /**
     * This method and getUserProperties name the package directly instead of taking an AppRequest.
     */
    List queryConditionalProperties(
            String packageName,
            String origin,
            String name)
            throws RemoteException;

    /**
     * Returns a single SessionInfo for the given request rather than a list, and may throw
     * RemoteException.
     */
    SessionInfo getSessionInfo(AppRequest requestInfo) throws RemoteException;

    byte[] transmitEvent(
            EventParcel eventParcel, String packageName)
            throws RemoteException;

    void logEvent(EventParcel eventParcel, AppRequest requestInfo);

    void putBundle(Bundle bundle, AppRequest requestInfo);

    void resetAnalyticsData(AppRequest requestInfo);

    List getUserProperties(
            String packageName,
            String origin,
            String name,
            boolean includeInternal)
            throws RemoteException;

    void registerListener(UserProperty userProperty, AppRequest requestInfo);

    /**
     * Takes a Bundle and returns a raw List, so callers must cast the elements themselves.
     */
    List getBundles(
            Bundle bundle,
            AppRequest requestInfo)
            throws RemoteException;

    void setConditionalProperty(
            ConditionalProperty conditionalProperty, AppRequest requestInfo
    );

    /**
     * Sets the package's current screen (its name and class) as of the timestamp; null names
     * clear it.
     */
    void setCurrentScreen(
            long timestamp, String screenName,
            String screenClass, String packageName
    ) throws RemoteException;

    void beginSession(AppRequest requestInfo);

    void endSession(AppRequest requestInfo);

    void beginAdUnit(AppRequest requestInfo);
}
