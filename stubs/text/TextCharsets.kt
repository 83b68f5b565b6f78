package text

import java.nio.charset.Charset

/** Stands in for Kotlin's charsets under a renamed name: the default is UTF-8. */
object TextCharsets {
    @JvmField
    val DEFAULT: Charset = Charsets.UTF_8
}
