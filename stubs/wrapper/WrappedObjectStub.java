package wrapper;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Stands in for Play services' object wrapper stub under its shrunk name. */
public final class WrappedObjectStub {
    /** The wrapper for a binder a remote call handed back (IObjectWrapper.Stub.asInterface). */
    public static IObjectWrapper asInterface(IBinder binder) {
        return IObjectWrapper.Stub.asInterface(binder);
    }

    private WrappedObjectStub() {
    }
}
