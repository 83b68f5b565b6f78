package binder

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

/**
 * Stands in for Play services' obfuscated base of its AIDL binder proxies: the remote binder plus
 * the interface descriptor written at the head of every call's data parcel.
 */
open class BaseProxy(
    @JvmField val remote: IBinder,
    @JvmField val descriptor: String,
) : IInterface {
    override fun asBinder(): IBinder = remote

    /** A fresh data parcel that already carries the interface token. */
    fun obtainData(): Parcel {
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(descriptor)
        return parcel
    }
}
