package G0

/** Compose's Saver under its obfuscated name: [d] saves a value within a saver scope ([c_2]). */
interface o_2 {
    fun d(scope: c_2, value: Any?): Any?
}
