/*
 * Proxy typed as MarkerDelegateApi, which MarkerDelegateStub.asInterface builds with its
 * descriptor and code 3 when no local object is found.
 */
package app.maps;

import android.os.IBinder;

import binder.BinderProxyBase;

public final class MarkerDelegateProxy extends BinderProxyBase implements MarkerDelegateApi {

    //constructor
    public MarkerDelegateProxy(IBinder iBinder,
                               String descriptor,
                               int code) {
        super(iBinder, descriptor, code);
    }
}
