package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.Parcel;
import binder.InstallReferrerBinder;
import binder.RemoteProxy;

/**
 * Stands in for the install-referrer service's binder proxy under its renamed name: a
 * {@link RemoteProxy}, whose token-carrying parcel and transaction the referrer call uses.
 */
public class I_2 extends RemoteProxy implements H_2, InstallReferrerBinder {
    public I_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    @Override
    public Parcel obtainParcel() {
        return createParcel();
    }
}
