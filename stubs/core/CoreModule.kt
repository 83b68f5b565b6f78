package core

/** Stands in for the analytics SDK's core module facts under their renamed name. */
object CoreModule {
    /** The version of the core module. */
    const val VERSION = "14.0.0"
}
