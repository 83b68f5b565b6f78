package binder

import android.os.IBinder

/**
 * Stands in for Play services' obfuscated base of its AIDL binder proxies in the form the maps
 * proxies extend: the remote binder, the interface descriptor and the proxy's kind [code].
 */
open class BinderProxyBase(
    remote: IBinder,
    descriptor: String,
    @JvmField val code: Int,
) : BaseProxy(remote, descriptor)
