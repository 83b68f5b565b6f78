package xi

/** Stands in for a bundled event sink under its obfuscated name: [k] hands it one event. */
interface k {
    fun k(event: Any?)
}
