package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder interface to the measurement service; most calls take a RequestInfo describing the
 * caller.
 */
public interface IMeasurementService extends IInterface {

    List queryEvents(String origin, String name,
            RequestInfo requestInfo) throws RemoteException;

    List queryUserProperties(
            String origin,
            String name,
            boolean includeInternal,
            RequestInfo requestInfo)
            throws RemoteException;

    String getAppInstanceId(
            RequestInfo requestInfo) throws RemoteException;

    List queryConditionalProperties(
            String packageName,
            String origin,
            String name)
            throws RemoteException;

    SessionInfo getSessionInfo(RequestInfo requestInfo) throws RemoteException;

    /**
     * Returns the transmitted event as bytes for the given package.
     */
    byte[] transmitEvent(
            EventParcel eventParcel, String packageName)
            throws RemoteException;

    /**
     * Declares no RemoteException, unlike the query methods.
     */
    void logEvent(EventParcel eventParcel, RequestInfo requestInfo);

    void putBundle(Bundle bundle, RequestInfo requestInfo);

    void resetAnalyticsData(RequestInfo requestInfo);

    List getUserProperties(
            String packageName,
            String origin,
            String name,
            boolean includeInternal)
            throws RemoteException;

    void registerListener(UserProperty userProperty, RequestInfo requestInfo);

    List getBundles(
            Bundle bundle,
            RequestInfo requestInfo)
            throws RemoteException;

    void setConditionalProperty(
            ConditionalProperty conditionalProperty, RequestInfo requestInfo
    );

    /**
     * Sets a timestamp for the named entry of the package and origin.
     */
    void setAnalyticsTime(
            long timestamp, String packageName,
            String name, String origin
    );

    void beginSession(RequestInfo requestInfo);

    void endSession(RequestInfo requestInfo);

    void beginAdUnit(RequestInfo requestInfo);
}
