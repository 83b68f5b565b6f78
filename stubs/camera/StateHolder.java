package camera;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Stands in for the maps SDK's CameraUpdate under its shrunk name, whose constructor the library
 * keeps to its own package: the wrapped remote update that a map's camera calls apply.
 */
public final class StateHolder {
    public final IObjectWrapper wrapped;

    public StateHolder(IObjectWrapper wrapped) {
        this.wrapped = wrapped;
    }
}
