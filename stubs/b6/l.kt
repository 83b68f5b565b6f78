package b6

/**
 * Stands in for a bundled holder under its obfuscated name: [target] kept for the use that [kind]
 * names (27: the handler camera callbacks run on).
 */
class l(@JvmField val kind: Int, @JvmField val target: Any?) {
    /** The holder of [view] for the text input holder (kind 22). */
    constructor(view: android.view.View) : this(22, view)
}
