package t0

import androidx.compose.material3.SwitchColors
import androidx.compose.ui.graphics.Color

/**
 * Stands in for Material3's SwitchColors under its obfuscated name, with its sixteen colours
 * packed, in SwitchColors' own order: thumb, track, border and icon when checked (a to d), when
 * unchecked (e to h), and the same when disabled and checked (i to l) or unchecked (m to p).
 */
class D1_2(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long,
    @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long,
    @JvmField val i: Long, @JvmField val j: Long, @JvmField val k: Long, @JvmField val l: Long,
    @JvmField val m: Long, @JvmField val n: Long, @JvmField val o: Long, @JvmField val p: Long,
) {
    /** These colours as Material3's SwitchColors. */
    fun toSwitchColors(): SwitchColors = SwitchColors(
        Color(a.toULong()), Color(b.toULong()), Color(c.toULong()), Color(d.toULong()),
        Color(e.toULong()), Color(f.toULong()), Color(g.toULong()), Color(h.toULong()),
        Color(i.toULong()), Color(j.toULong()), Color(k.toULong()), Color(l.toULong()),
        Color(m.toULong()), Color(n.toULong()), Color(o.toULong()), Color(p.toULong()),
    )

    companion object {
        /** [colors] packed. */
        fun of(colors: SwitchColors): D1_2 = with(colors) {
            D1_2(
                checkedThumbColor.pack(), checkedTrackColor.pack(), checkedBorderColor.pack(), checkedIconColor.pack(),
                uncheckedThumbColor.pack(), uncheckedTrackColor.pack(), uncheckedBorderColor.pack(), uncheckedIconColor.pack(),
                disabledCheckedThumbColor.pack(), disabledCheckedTrackColor.pack(), disabledCheckedBorderColor.pack(),
                disabledCheckedIconColor.pack(), disabledUncheckedThumbColor.pack(), disabledUncheckedTrackColor.pack(),
                disabledUncheckedBorderColor.pack(), disabledUncheckedIconColor.pack(),
            )
        }

        private fun Color.pack(): Long = value.toLong()
    }
}
