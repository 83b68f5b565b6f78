package v4

import android.location.Location
import com.google.android.gms.common.api.ResolvableApiException

/**
 * Stands in for a bundled location request listener under its obfuscated name: [s] a fix came,
 * [M] the location settings need the user's resolution, [z] the request failed.
 */
interface g_2 {
    fun M(exception: ResolvableApiException)

    fun s(location: Location)

    fun z(exception: Exception)
}
