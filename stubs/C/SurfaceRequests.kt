package C

import android.view.Surface

/**
 * Stands in for CameraX's SurfaceRequest.RequestCancelledException under its obfuscated name: the
 * one failure a camera surface session may end with.
 */
class h0_2(message: String?) : RuntimeException(message)

/**
 * Stands in for CameraX's SurfaceRequest.Result under its obfuscated name: how the session that
 * used [b] ended ([a] is its result code; 0 the surface was used, 1 the request was cancelled).
 */
class i_2(@JvmField val a: Int, @JvmField val b: Surface)

/** Plain stand-in for the value a camera request completes with; nothing in the tree shows more of it. */
class r_2
