package A9

/**
 * Stands in for a merged lambda class under its obfuscated name, selected by [kind]: kind 19 is a
 * poll's results button click, handing the captured poll ([value]) to [owner] (the callback);
 * kind 23 is a MoEngage log line naming the base directory [value] about to be made.
 */
class e_2(private val owner: Any?, private val kind: Int, private val value: Any?) : fh.a_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (kind) {
        19 -> {
            (owner as (Any?) -> Any?).invoke(value)
            Unit
        }
        else -> "Core_FileManager init : Creating base directory $value"
    }
}
