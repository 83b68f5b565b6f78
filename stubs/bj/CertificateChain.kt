/*
 * Plain data holders that only store or return what they are given.
 */
package bj

import java.security.cert.Certificate

/*
 * Plain stand-ins for OkHttp's certificate pinning pieces under their obfuscated names: g_2 the
 * pinner with its chain cleaner [g_2.b], n_2 a handshake's peer chain, a_2 an address whose
 * [a_2.h] url's [Url.d] is the host name.
 */

/** The certificate pinner: [b] cleans a peer chain for a host, when there is one. */
class g_2(@JvmField val b: Cleaner?)

/** Cleans a peer certificate chain into the chain up to a trusted root. */
interface Cleaner {
    fun a(hostname: String, chain: List<Certificate>): List<Certificate>
}

/** A handshake: [a] gives the peer's certificates. */
class n_2(private val peerCertificates: List<Certificate>) {
    fun a(): List<Certificate> = peerCertificates
}

/** An address: [h] its url. */
class a_2(@JvmField val h: Url)

/** A url: [d] its host. */
class Url(@JvmField val d: String)
