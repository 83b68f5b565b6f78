package Ub

import io.getstream.chat.android.models.MemberData

/**
 * Stands in for Stream Chat's create-channel parameters under their obfuscated name: [a] the
 * members with their data, [b] the channel's extra data (name and image among it) and [c] the
 * member ids.
 */
class a_2(
    @JvmField val a: List<MemberData>,
    @JvmField val b: Map<String, Any>,
    @JvmField val c: List<String>,
)
