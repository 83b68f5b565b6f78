package app.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

/**
 * Stands in for the measurement SDK's event listener under a renamed name, with its arguments in
 * the order of its shrunk form; it is the served AppMeasurementSdk.OnEventListener, so a listener
 * of this kind registers with the measurement SDK as it is.
 */
public interface EventCallback extends AppMeasurementSdk.OnEventListener {
    void onEvent(long timestampInMillis, Bundle params, String origin, String name);

    @Override
    default void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        onEvent(timestampInMillis, params, origin, name);
    }
}
