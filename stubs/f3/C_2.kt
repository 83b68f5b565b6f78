package f3

import android.view.ViewGroup

/** The transition library's ViewGroupUtils under its obfuscated name: [b] is suppressLayout. */
object C_2 {
    /** Holds off ([suppress]) or resumes the layout passes of [group] (ViewGroup.suppressLayout). */
    @JvmStatic
    fun b(group: ViewGroup, suppress: Boolean) = group.suppressLayout(suppress)
}
