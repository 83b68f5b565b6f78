/*
 * Binder proxy typed as MarkerDelegate; it passes its IBinder, descriptor and code straight to
 * BinderProxyBase and adds nothing.
 */
package app.maps;

import android.os.IBinder;

import binder.BinderProxyBase;

public final class BinderProxyG extends BinderProxyBase implements MarkerDelegate {


    //constructor
    public BinderProxyG(IBinder iBinder,
                        String descriptor,
                        int code) {
        super(iBinder, descriptor, code);
    }
}
