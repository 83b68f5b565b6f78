/*
 * Base for local MarkerDelegateApi binder objects; its asInterface turns an IBinder into that
 * type.
 */
package app.maps;

import android.os.IBinder;
import android.os.IInterface;

import binder.BinderStubBase;

public abstract class MarkerDelegateStub extends BinderStubBase implements MarkerDelegateApi {

    //constructor
    protected MarkerDelegateStub() {
        super(null, 0);
    }

    public static MarkerDelegateApi asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.
                queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        // An object in the same process is returned as is, and a null binder gives null. Any other
        // binder is wrapped in a MarkerDelegateProxy with the same descriptor and code 3.
        if (queryLocalInterface instanceof MarkerDelegateApi) {
            return (MarkerDelegateApi) queryLocalInterface;
        }
        return new MarkerDelegateProxy(iBinder, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 3);
    }
}
