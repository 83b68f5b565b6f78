package converters

import com.squareup.moshi.JsonAdapter

/** The converter of a poll's vote-list columns: [adapter] reads and writes a list of votes. */
class VoteConverter(@JvmField val adapter: JsonAdapter<*>)
