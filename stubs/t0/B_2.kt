package t0

import android.graphics.Path
import android.graphics.PathMeasure
import androidx.compose.ui.graphics.asComposePath

/**
 * Stands in for Material 3's checkbox drawing cache under its obfuscated name: [a] the path of the
 * whole check mark, [b] the measure that cuts the part of it shown so far, [c] that part.
 */
class B_2(
    @JvmField val a: CheckPath = CheckPath(),
    @JvmField val b: CheckPathMeasure = CheckPathMeasure(),
    @JvmField val c: CheckPath = CheckPath()
)

/** A platform path ([a]) with the obfuscated members the checkbox drawing calls. */
class CheckPath {
    @JvmField
    val a: Path = Path()

    /** The same path as Compose draws it. */
    val composePath: androidx.compose.ui.graphics.Path = a.asComposePath()

    /** Empties the path. */
    fun f() = a.reset()

    /** Adds a line to ([x], [y]). */
    fun d(x: Float, y: Float) = a.lineTo(x, y)
}

/** A platform path measure ([a]) with the obfuscated member the checkbox drawing calls. */
class CheckPathMeasure {
    @JvmField
    val a: PathMeasure = PathMeasure()

    /** Puts the part of the measured path from [start] to [stop] into [destination]. */
    fun a(start: Float, stop: Float, destination: CheckPath): Boolean =
        a.getSegment(start, stop, destination.a, true)
}
