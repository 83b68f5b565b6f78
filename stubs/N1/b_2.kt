package N1

/**
 * Stands in for ConstraintLayout's measure record under its obfuscated name: [a] and [b] the
 * horizontal and vertical behaviours, [c] and [d] the current width and height, [e] [f] [g] the
 * measured width, height and baseline, [h] whether a baseline exists, [i] whether the measure
 * changed the sizes, and [j] the measure strategy.
 */
class b_2 {
    @JvmField var a = 0
    @JvmField var b = 0
    @JvmField var c = 0
    @JvmField var d = 0
    @JvmField var e = 0
    @JvmField var f = 0
    @JvmField var g = 0
    @JvmField var h = false
    @JvmField var i = false
    @JvmField var j = 0
}
