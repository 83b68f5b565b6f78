package binder;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stands in for the install-referrer service's binder proxy: a parcel to write into, and one
 * transaction that returns the reply parcel.
 */
public interface InstallReferrerBinder {
    Parcel obtainParcel();

    Parcel transact(Parcel data, int code) throws RemoteException;
}
