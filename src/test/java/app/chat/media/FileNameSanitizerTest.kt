/*
 * Checks `sanitizeFileName`, which replaces characters and caps the length at 255.
 */
package app.chat.media

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The file name rule that chat uploads go through before they reach the CDN. */
@RunWith(RobolectricTestRunner::class)
class FileNameSanitizerTest {

    @Test
    fun replacesEveryOtherCharacterButKeepsTheExtension() {
        // The space, the `(` and the `)` each become `_`, which gives "belanja__1_". The
        // extension's dot is kept.
        assertEquals("struk_belanja__1_.jpeg", FileNameSanitizer.sanitizeFileName("struk belanja (1).jpeg"))
        assertEquals("no_extension", FileNameSanitizer.sanitizeFileName("no extension"))
    }

    @Test
    fun truncatesTheBaseNameSoTheWholeNameFitsIn255() {
        val name = FileNameSanitizer.sanitizeFileName("a".repeat(300) + ".webp")
        assertEquals(255, name.length)
        // The name is 300 + 5 = 305 characters long. Cutting the base to 250 leaves 250 + 5 = 255.
        assertEquals("a".repeat(250) + ".webp", name)
    }
}
