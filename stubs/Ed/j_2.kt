package Ed

/**
 * Stands in for Stream Chat's offline store's command row under its shrunk name: one slash command
 * ([name], [description], [args], [set]) that channels of [channelType] offer.
 */
data class j_2(
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val args: String,
    @JvmField val set: String,
    @JvmField val channelType: String,
)
