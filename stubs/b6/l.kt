package b6

/**
 * Stands in for a bundled holder under its obfuscated name: [target] kept for the use that [kind]
 * names (27: the handler camera callbacks run on; 13: Gson's last-resort creator, which allocates
 * the class [target] without running a constructor).
 */
class l(@JvmField val kind: Int, @JvmField val target: Any?) : l8.n_2 {
    /** The holder of [view] for the text input holder (kind 22). */
    constructor(view: android.view.View) : this(22, view)

    override fun w(): Any = com.google.gson.internal.UnsafeAllocator.INSTANCE.newInstance(target as Class<*>)
}
