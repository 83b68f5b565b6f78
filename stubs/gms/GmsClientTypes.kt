package gms

import android.os.IBinder
import android.os.IInterface
import android.os.Parcelable
import binder.BaseProxy

/*
 * Play services client internals that R8 merged into CompositeDelegate's remote-call and
 * cancel-token branches.
 */

/**
 * A connected Play services client: hands out the service proxy that calls are sent through
 * (what BaseGmsClient.getService does in the library).
 */
interface BaseClient {
    fun getService(): IInterface
}

/** Play services' cancel token (the served ICancelToken). */
typealias CancelToken = com.google.android.gms.common.internal.ICancelToken

/**
 * Binder proxy of a remote cancel token: [cancel] sends transaction 2 one-way, the same call
 * CompositeDelegate's kind 26 makes by hand.
 */
class CancelTokenProxy(remote: IBinder) : BaseProxy(remote, DESCRIPTOR), CancelToken {
    override fun cancel() {
        val parcel = obtainData()
        try {
            remote.transact(2, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
    }

    companion object {
        const val DESCRIPTOR = "com.google.android.gms.common.internal.ICancelToken"
    }
}

/** The parcelable request a remote call sends to the service. */
interface RemoteRequest : Parcelable
