/*
 * The members that app/location/tracking/BitSet64 reads from served libraries under their shrunk
 * names: Play services' ApiException status and connection result, Compose's pointer change
 * positions (packed offsets) and okio's strict line reader. Each hands on to the served member.
 */
package app.location.tracking

import androidx.compose.ui.input.pointer.PointerInputChange
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import okio.BufferedSource

/** The status this exception carries. */
val ApiException.X: Status get() = status

/** The connection result of this status, if any. */
val Status.f0: ConnectionResult? get() = connectionResult

/** This result's error code. */
val ConnectionResult.Y: Int get() = errorCode

/** Where the pointer was at the previous event, as a packed offset. */
val PointerInputChange.g: Long get() = previousPosition.packedValue

/** Where the pointer is now, as a packed offset. */
val PointerInputChange.c: Long get() = position.packedValue

/** The next line, which must end within [limit] bytes. */
fun BufferedSource.j(limit: Long): String = readUtf8LineStrict(limit)
