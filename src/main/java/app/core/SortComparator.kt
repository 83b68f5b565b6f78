/*
 * Provides eleven orderings in one Comparator class, chosen once by kind at construction. compare
 * casts both arguments to the type that kind expects, so an instance must only sort elements of
 * that type, or it throws ClassCastException. Kinds 4 and 6 swap the operands to sort descending,
 * and the other kinds sort ascending by their key.
 */
package app.core

import android.util.Size
import Sg.X
import Sg.Y
import java.io.File

// Comparator whose ordering is selected by [kind].
class SortComparator(val kind: Int) : Comparator<Any> {

    override fun compare(a: Any, b: Any): Int {
        return when (kind) {
            0 -> {
                // by key
                val x = a as E.c_2
                val y = b as E.c_2
                x.a.compareTo(y.a)
            }
            1 -> {
                // byte array comparison: shorter first, then byte by byte
                val x = a as ByteArray
                val y = b as ByteArray
                // Arrays of different lengths order by length alone. Within equal lengths, bytes
                // are signed, so 0xFF (-1) sorts before 0x01, and the result is the raw
                // difference: [1, 2] against [1, 5] gives -3.
                if (x.size != y.size) x.size - y.size
                else {
                    for (i in x.indices) {
                        if (x[i] != y[i]) return x[i] - y[i]
                    }
                    0
                }
            }
            2 -> {
                // by z-index, then by placement order
                val o1 = a as i1.E_2
                val o2 = b as i1.E_2
                val homeSort = o1.z0.r.B0
                val otherSort = o2.z0.r.B0
                // t() decides only when the two B0 values are equal.
                if (homeSort == otherSort) o1.t().compareTo(o2.t())
                else homeSort.compareTo(otherSort)
            }
            3 -> {
                // delegates to a shared comparison function
                (j1.D_2.Y.invoke(a, b) as Number).toInt()
            }
            4 -> {
                // file modified time (descending)
                (b as File).lastModified().compareTo((a as File).lastModified())
            }
            5 -> {
                // by key
                val x = a as m7.h0_2
                val y = b as m7.h0_2
                val xTs = (x as app.animation.D_2).a
                val yTs = (y as app.animation.D_2).a
                xTs.compareTo(yTs)
            }
            6 -> {
                // filename comparison (descending)
                (b as File).name.compareTo((a as File).name)
            }
            7 -> {
                // file name prefix comparison
                val f1 = a as File
                val f2 = b as File
                // Names shorter than p7.a_2.f characters make substring throw
                // StringIndexOutOfBoundsException. Only this prefix is compared, so files sharing
                // it count as equal.
                val ext1 = f1.name.substring(0, p7.a_2.f)
                val ext2 = f2.name.substring(0, p7.a_2.f)
                val name1 = ext1
                val name2 = ext2
                name1.compareTo(name2)
            }
            8 -> {
                // difference between second and first value (ascending)
                val p1 = a as Sg.k<*, *>
                val p2 = b as Sg.k<*, *>
                // Pairs sort by Y minus X, ascending; for example, (5, 8) with a span of 3 comes
                // before (2, 9) with a span of 7.
                val dy1 = (p1.Y as Number).toInt() - (p1.X as Number).toInt()
                val dy2 = (p2.Y as Number).toInt() - (p2.X as Number).toInt()
                dy1 - dy2
            }
            9 -> {
                // Size comparison by area (ascending)
                val s1 = a as Size
                val s2 = b as Size
                // Widening to Long before multiplying keeps large areas from overflowing Int, and
                // signum maps the difference to -1, 0 or 1. For example, 1920x1080 (2073600)
                // against 1280x720 (921600) gives 1.
                val area1 = s1.width.toLong() * s1.height
                val area2 = s2.width.toLong() * s2.height
                java.lang.Long.signum(area1 - area2)
            }
            else -> {
                // int field comparison
                val x = a as w0.J_2
                val y = b as w0.J_2
                x.b.compareTo(y.b)
            }
        }
    }
}
