package moengage.session

import android.net.Uri
import android.os.Bundle
import com.moengage.core.internal.model.analytics.TrafficSource
import core.model.serializers.SdkInstance

/**
 * Stands in for the analytics SDK's reader of a launch's traffic source under its renamed name:
 * the UTM parameters of the launching link or of the intent's extras. [kind] is the variant the
 * caller picked (0, the session manager's).
 */
class TrafficSourceExtractor(val sdkInstance: SdkInstance, val kind: Int) {

    /** The source in [uri]'s query; the link itself is the source URL. */
    fun fromUri(uri: Uri): TrafficSource? {
        if (uri.isOpaque) return null
        return build({ uri.getQueryParameter(it) }, uri.queryParameterNames, uri.toString())
    }

    /** The source in [extras]' string values. */
    fun fromBundle(extras: Bundle): TrafficSource? = build({ extras.get(it)?.toString() }, extras.keySet(), null)

    /**
     * The known UTM keys become the source's fields; any other "utm_" key goes to its extras.
     */
    private fun build(read: (String) -> String?, keys: Set<String>, sourceUrl: String?): TrafficSource {
        val extras = LinkedHashMap<String, String>()
        for (key in keys) {
            if (key.startsWith("utm_") && key !in KNOWN_KEYS) {
                read(key)?.let { extras[key] = it }
            }
        }
        return TrafficSource(
            source = read("utm_source"),
            medium = read("utm_medium"),
            campaignName = read("utm_campaign"),
            campaignId = read("utm_id"),
            sourceUrl = sourceUrl,
            content = read("utm_content"),
            term = read("utm_term"),
            extras = extras,
        )
    }

    private companion object {
        val KNOWN_KEYS = setOf("utm_source", "utm_medium", "utm_campaign", "utm_id", "utm_content", "utm_term")
    }
}
