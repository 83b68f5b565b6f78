package maps

import android.os.IBinder
import binder.RemoteProxy

/**
 * Stands in for the maps SDK's obfuscated proxy of its remote camera update factory
 * (ICameraUpdateFactoryDelegate): the binder its calls go to.
 */
class CameraUpdateFactoryDelegate(remote: IBinder) :
    RemoteProxy(remote, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate")
