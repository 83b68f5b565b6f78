package converters

import com.squareup.moshi.JsonAdapter

/** A JSON column converter of the offline store: [adapter] reads and writes the column's value. */
class JsonConverter(@JvmField val adapter: JsonAdapter<*>)
