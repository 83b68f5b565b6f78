package l5

/**
 * Stands in for the bundled ethlo ITU library's parsed date-time under its obfuscated name: the
 * last field present [a] (1 year, 2 month, 3 day, 5 minute, 6 second, 7 fraction), then year [b],
 * month [c], day [d], hour [e], minute [f], second [g], nanosecond [h], offset [i] (null when the
 * text had none) and the number of fraction digits written [j].
 */
class a_2(
    @JvmField val a: Int,
    @JvmField val b: Int,
    @JvmField val c: Int,
    @JvmField val d: Int,
    @JvmField val e: Int,
    @JvmField val f: Int,
    @JvmField val g: Int,
    @JvmField val h: Int,
    @JvmField val i: c_2?,
    @JvmField val j: Int,
) {
    /** The value in the same text form, cut after its last field. */
    override fun toString(): String {
        val text = StringBuilder().append(String.format("%04d", b))
        if (a >= 2) text.append(String.format("-%02d", c))
        if (a >= 3) text.append(String.format("-%02d", d))
        if (a >= 5) text.append(String.format("T%02d:%02d", e, f))
        if (a >= 6) text.append(String.format(":%02d", g))
        if (a >= 7 && j > 0) text.append('.').append(String.format("%09d", h).substring(0, j))
        i?.let { offset ->
            if (offset.isUtc()) text.append('Z')
            else text.append(if (offset.a < 0 || offset.b < 0) '-' else '+')
                .append(String.format("%02d:%02d", Math.abs(offset.a), Math.abs(offset.b)))
        }
        return text.toString()
    }
}
