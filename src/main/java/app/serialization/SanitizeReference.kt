/*
 * Exposes the file-name sanitizer as a plain string-to-string function object.
 */
package app.serialization

import app.chat.media.FileNameSanitizer as StringSanitizer

public object SanitizeReference: (String) -> String {
    public override fun invoke(p0: String): String {
        return StringSanitizer.sanitizeFileName(p0)
    }
}
