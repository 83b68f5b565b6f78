/*
 * Maps a line to its uppercased first character and drops the rest; an empty line stays empty.
 */
package app.sdp

object FirstCharUppercase : (String) -> String {
    override fun invoke(line: String) = line.take(1).uppercase()
}
