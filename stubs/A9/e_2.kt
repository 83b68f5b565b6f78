package A9

/** Stands in for a MoEngage log line under its obfuscated name: kind 23 names the base directory [path] about to be made. */
class e_2(private val owner: Any?, private val kind: Int, private val path: String) : () -> String {
    override fun invoke(): String = "Core_FileManager init : Creating base directory $path"
}
