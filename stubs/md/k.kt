package md

/**
 * A plain stand-in, under its obfuscated name, for Stream Chat Compose's channel list view model
 * as the search field uses it: [n] holds the search query, [h] gives its logger.
 */
class k {
    /** The search query; [m] sets it when it still holds the expected value (null: any). */
    class Query {
        var value: Any? = null
            private set

        fun m(expect: Any?, update: Any?): Boolean {
            if (expect != null && expect != value) return false
            value = update
            return true
        }
    }

    @JvmField
    val n = Query()

    private val logger = Se.i_2("Chat:ChannelListVM")

    fun h(): Se.i_2 = logger
}
