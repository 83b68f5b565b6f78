/*
 * Adds token-bearing data parcels and a send that checks the reply for a remote exception before
 * returning it.
 */
package binder

import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException

/**
 * Stands in for Play services' obfuscated base of the maps AIDL proxies in the form the camera
 * update factory uses: a data parcel that carries the interface token, and a call that sends it
 * and hands back the reply.
 */
open class RemoteProxy(remote: IBinder, descriptor: String) : BaseProxy(remote, descriptor) {
    /** A fresh data parcel that already carries the interface token. */
    fun createParcel(): Parcel = obtainData()

    /**
     * Sends [data] as call [code] and returns the reply, whose remote exception (if any) is
     * thrown here. The data parcel is recycled; the caller recycles the reply.
     */
    @Throws(RemoteException::class)
    fun transact(data: Parcel, code: Int): Parcel {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
        } catch (e: RuntimeException) {
            reply.recycle()
            throw e
        } finally {
            data.recycle()
        }
        return reply
    }
}
