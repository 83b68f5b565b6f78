package regex

import java.util.regex.Matcher
import java.util.regex.Pattern

/** Stands in for Kotlin's Regex under its renamed name: the compiled [pattern]. */
class PatternHolder(val pattern: Pattern)

/** One match found by [matcher] in [input]: the matched [value] and where it lies ([range]). */
class MatchHit(val matcher: Matcher, val input: CharSequence) {
    val range: IntRange = matcher.start() until matcher.end()
    val value: String = matcher.group()
}
