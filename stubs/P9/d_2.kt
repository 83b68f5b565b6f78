package P9

/** Stands in for MoEngage's file manager log lines under their obfuscated name: the line of [kind]. */
class d_2(private val owner: Any?, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        0 -> "Core_FileManager fileExists() : "
        1 -> "Core_FileManager init : Base directory exists"
        else -> "Core_FileManager saveImageFile() : "
    }
}
