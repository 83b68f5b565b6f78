package jsonconfig

import com.squareup.moshi.Moshi

/**
 * Stands in for the offline store's shared JSON setup: the served Moshi instance that its
 * converters take their adapters from (app.support2.ChatCampaignStore's map converters).
 */
object JsonModule {
    /** The Moshi instance the converters' adapters come from. */
    @JvmStatic
    val registry: Moshi = Moshi.Builder().build()
}
