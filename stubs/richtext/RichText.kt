package richtext

import androidx.compose.ui.text.AnnotatedString

/*
 * Compose's styled text under the renamed names the merged dispatch lambda
 * (app.core.lambdas.DispatchLambda, kinds 7 and 16) builds and measures with; the text itself is
 * the served AnnotatedString.
 */

/** Compose's AnnotatedString. */
typealias StyledText = AnnotatedString

/** Builds a styled text by appending pieces; [build] gives the result. */
class StyledTextBuilder {
    private val builder = AnnotatedString.Builder()

    fun append(text: StyledText) {
        builder.append(text)
    }

    fun build(): StyledText = builder.toAnnotatedString()
}

/** Text ranges packed as start (high 32 bits) and end (low 32 bits). */
object TextSpan {
    /** Whether two packed ranges are the same. */
    fun same(first: Long, second: Long): Boolean = first == second
}

/** The vertical metrics of laid-out lines: each line's [lineTop] and [lineBottom] in pixels. */
class LineMetrics(private val tops: FloatArray, private val bottoms: FloatArray) {
    fun lineTop(line: Int): Float = tops[line]

    fun lineBottom(line: Int): Float = bottoms[line]
}

/**
 * The laid-out paragraphs of a text: where each line starts ([lineStarts], in characters) and its
 * left and right edges, with [lineMetrics] for the vertical ones.
 */
class ParagraphSet(
    private val lineStarts: IntArray,
    private val lefts: FloatArray,
    private val rights: FloatArray,
    val lineMetrics: LineMetrics,
) {
    /** The line that holds character [offset]. */
    fun lineForOffset(offset: Int): Int {
        var line = 0
        while (line + 1 < lineStarts.size && lineStarts[line + 1] <= offset) line++
        return line
    }

    fun lineLeft(line: Int): Float = lefts[line]

    fun lineRight(line: Int): Float = rights[line]
}
