package binder

import android.os.Binder
import android.os.IBinder
import android.os.IInterface

/**
 * Stands in for Play services' obfuscated base of its AIDL binder stubs: a local Binder that
 * answers for itself under [descriptor] (when given) and is its own interface.
 */
abstract class BinderStubBase(descriptor: String?, @JvmField val code: Int) : Binder(), IInterface {

    init {
        if (descriptor != null) attachInterface(this, descriptor)
    }

    override fun asBinder(): IBinder = this
}
