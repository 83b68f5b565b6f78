package C

/** Stands in for Stream Chat's channel id helper under its obfuscated name. */
object d_2 {
    /**
     * [channelId] as given; an empty one becomes the id of the distinct channel of [memberIds],
     * the same for the same members in any order.
     */
    @JvmStatic
    fun b(channelId: String, memberIds: List<String>): String =
        channelId.ifEmpty { "!members-" + memberIds.sorted().joinToString(",").hashCode().toUInt() }
}
