package gmsclient

import android.os.IBinder
import binder.BaseProxy

/** Stands in for the obfuscated binder proxy of a Play services client's remote service. */
class ServiceProxy(remote: IBinder, descriptor: String) : BaseProxy(remote, descriptor)
