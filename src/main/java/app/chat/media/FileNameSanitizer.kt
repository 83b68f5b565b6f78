/*
 * Rewrites a file name so its base and extension hold only ASCII letters, digits, hyphens and
 * underscores. The base is cut so that base, dot and extension total at most 255 characters.
 */
package app.chat.media

import kotlin.text.substringAfterLast

object FileNameSanitizer {

    /**
     * Every other character in the base name and the extension becomes an underscore.
     */
    val allowedChars = ('a'..'z') + ('A'..'Z') + ('0'..'9') + '-' + '_'

    fun sanitizeFileName(fileName: String): String {
        // Only the last dot splits, so "archive.tar.gz" becomes "archive_tar.gz". "name." has an
        // empty extension and becomes "name_".
        val extension = fileName.substringAfterLast('.', "")
        val nameWithoutExtension = if (extension.isNotEmpty()) fileName.removeSuffix(".$extension") else fileName
        val sanitizedName = nameWithoutExtension.map { char ->
            if (char in allowedChars) char else '_'
        }.joinToString("")
        val maxBaseLength = 255 - 1 - extension.length
        val truncatedName = if (sanitizedName.length > maxBaseLength) {
            sanitizedName.substring(0, maxBaseLength)
        } else {
            sanitizedName
        }
        return if (extension.isNotEmpty()) "$truncatedName.${extension.map { char -> if (char in allowedChars) char else '_' }.joinToString("")}" else truncatedName
    }
}
