/*
 * Holds a media type's parts exactly as given, with no parsing or checks; only toMediaType
 * reparses the text through okhttp.
 */
package bj

import okhttp3.MediaType.Companion.toMediaType
import java.util.regex.Pattern

/**
 * Stands in for okhttp's `MediaType` under its obfuscated name, whose constructor and patterns
 * okhttp keeps to itself: a parsed "type/subtype; name=value" media type, as written ([a]), with
 * its lowercased type ([b]) and the parameter names and values in pairs ([f]).
 */
class t_2(
    @JvmField val a: String,
    @JvmField val b: String,
    @JvmField val f: Array<String>,
) {
    /** The media type as it was written. */
    override fun toString(): String = a

    /** The value of parameter [name] (case-insensitive), or null when it has none. */
    fun parameter(name: String): String? {
        for (i in f.indices step 2) {
            if (f[i].equals(name, ignoreCase = true)) {
                return f[i + 1]
            }
        }
        return null
    }

    /** The same media type as okhttp's own [okhttp3.MediaType]. */
    fun toMediaType(): okhttp3.MediaType = a.toMediaType()

    companion object {
        private const val TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)"
        private const val QUOTED = "\"([^\"]*)\""

        /** Matches "type/subtype" at the start of a media type. */
        @JvmField
        val d: Pattern = Pattern.compile("$TOKEN/$TOKEN")

        /** Matches one "; name=value" parameter, the value a token or a quoted string. */
        @JvmField
        val e: Pattern = Pattern.compile(";\\s*(?:$TOKEN=(?:$TOKEN|$QUOTED))?")
    }
}
