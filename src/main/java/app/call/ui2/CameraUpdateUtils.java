/*
 * Packs two floats into one long, halves such a packed pair, and asks a remote camera-update
 * factory for a camera state built from a CameraPosition. The static cameraUpdateFactory must be
 * assigned before newCameraPosition is called, or that call fails its null check.
 */
package app.call.ui2;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public abstract class CameraUpdateUtils {
    /**
     * Shared delegate that newCameraPosition sends its binder call through; it starts null and is
     * set from outside this class.
     */
    public static maps.CameraUpdateFactoryDelegate cameraUpdateFactory;

    public static final long packSize(float f, float f2) {
        // The first float's raw bits fill the high 32 bits and the second's fill the low 32; the
        // mask stops a negative bit pattern from sign-extending over the high half. Example:
        // packSize(1f, 2f) gives 0x3F800000_40000000.
        long packed = (((long) Float.floatToRawIntBits(f)) << 32) | (((long) Float.floatToRawIntBits(f2)) & 4294967295L);
        return packed;
    }

    public static final long halveSize(long j) {
        // packed value of an unspecified size
        if (j == 9205357640488583168L) {
            throw new IllegalStateException("Size is unspecified");
        }
        // Reads the high and low 32 bits back as floats, halves each and repacks them, so a packed
        // (4, 6) becomes (2, 3).
        long halved = ViewUtils2.packFloats(Float.intBitsToFloat((int) (j >> 32)) / 2.0f, Float.intBitsToFloat((int) (j & 4294967295L)) / 2.0f);
        return halved;
    }

    public static camera.StateHolder newCameraPosition(CameraPosition cameraPosition) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(cameraPosition, "cameraPosition must not be null");
        try {
            binder.RemoteProxy cameraUpdateFactoryDelegate = cameraUpdateFactory;
            com.google.android.gms.common.internal.Preconditions.checkNotNull(cameraUpdateFactoryDelegate, "CameraUpdateFactory is not initialized");
            Parcel parcel = cameraUpdateFactoryDelegate.createParcel();
            parcels.CameraPositionWriter.write(parcel, cameraPosition);
            // The request parcel holding the position goes out with transaction code 7, and the
            // reply carries a binder that is wrapped as the returned state's object.
            Parcel reply = cameraUpdateFactoryDelegate.transact(parcel, 7);
            com.google.android.gms.dynamic.IObjectWrapper position = wrapper.WrappedObjectStub.asInterface(reply.readStrongBinder());
            reply.recycle();
            return new camera.StateHolder(position);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
