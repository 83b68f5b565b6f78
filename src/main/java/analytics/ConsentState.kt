/*
 * Models an app's consent as a tri-state map and builds it from a settings string; only an
 * explicit false counts as a refusal.
 */
package analytics

/**
 * The consent of one app: per type granted (true), denied (false) or not set (absent). A type
 * that is not denied counts as granted.
 */
class ConsentState(@JvmField val values: Map<ConsentType, Boolean?>) {

    fun isGranted(type: ConsentType): Boolean = values[type] != false

    companion object {
        /**
         * Reads consent settings as written by the service: "G1" then one character per
         * [ConsentType] in order, '1' granted, '0' denied, anything else not set. Null or other
         * text sets nothing. [source] is where the settings came from (100: the request).
         */
        @JvmStatic
        fun parse(source: Int, settings: String?): ConsentState {
            val values = HashMap<ConsentType, Boolean?>()
            if (settings != null && settings.startsWith("G1")) {
                for ((index, type) in ConsentType.entries.withIndex()) {
                    // Index + 2 skips the prefix. For "G110", AD_STORAGE reads '1' and
                    // ANALYTICS_STORAGE reads '1', while AD_USER_DATA reads '0'.
                    // AD_PERSONALIZATION falls past the end, so getOrNull gives null and the type
                    // stays unset.
                    when (settings.getOrNull(index + 2)) {
                        '1' -> values[type] = true
                        '0' -> values[type] = false
                    }
                }
            }
            return ConsentState(values)
        }
    }
}
