package saveable

import saving.StateSaver

/** Stands in for runtime-saveable's default saver (`autoSaver`) under its renamed name. */
object SaverDefaults {
    /** Saves a value as it is and restores it as it is. */
    @JvmField
    val DEFAULT = StateSaver(0, { _, value -> value }, { value -> value }, false)
}
