package dd

/** The chat screens' colour local ([ChatStyleLocal.local]) under its obfuscated holder. */
object g_2 {
    @JvmField
    val a = ChatStyleLocal.local
}

/** The chat screens' colours under their obfuscated name. */
typealias y_2 = ChatColors
