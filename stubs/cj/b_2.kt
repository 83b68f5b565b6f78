package cj

import java.util.TimeZone

/**
 * Stands in for okhttp's internal utilities under their obfuscated name: [e] is the UTC time
 * zone that HTTP dates are read in.
 */
object b_2 {
    @JvmField
    val e: TimeZone = TimeZone.getTimeZone("GMT")
}
