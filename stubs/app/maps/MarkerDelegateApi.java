package app.maps;

import android.os.IInterface;

/**
 * Stands in for the Maps SDK's marker delegate interface (IMarkerDelegate) under the name the
 * maps binder classes use; they call none of its methods.
 */
public interface MarkerDelegateApi extends IInterface {
}
