package converters

import kotlinx.serialization.json.JsonBuilder

/**
 * Stands in for a merged JSON settings block under its renamed name; [kind] picks the settings.
 * Kind 24 (the analytics SDK's stored config) lets unknown keys through.
 */
class ChannelQueryConverters(private val kind: Int) : (JsonBuilder) -> Unit {

    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
