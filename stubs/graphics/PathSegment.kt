package graphics

/**
 * Stands in for AndroidX core's PathParser.PathDataNode under its bundled name: one command of
 * vector path data, its command letter [type] and its numbers [params]. The library class's
 * constructors are package-private, so the path parser here builds this one.
 */
class PathSegment(val type: Char, val params: FloatArray) {

    /** A copy of [other] whose numbers can change without touching the original. */
    constructor(other: PathSegment) : this(other.type, other.params.copyOf())
}
