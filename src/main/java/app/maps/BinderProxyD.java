/*
 * Binder proxy that hands its IBinder, interface descriptor and code to BinderProxyBase unchanged
 * and adds no methods.
 */
package app.maps;

import android.os.IBinder;
import android.os.IInterface;

import binder.BinderProxyBase;

public final class BinderProxyD extends BinderProxyBase implements IInterface {

    //constructor
    public BinderProxyD(IBinder iBinder,
                        String descriptor,
                        int code) {
        super(iBinder, descriptor, code);
    }
}
