/*
 * Picks one of five comparison strategies by sortMode, reading subject as a selector, a transform,
 * an inner comparator or a toggle group; modes 2 and 3 break ties on semantics nodes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package events

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsNode
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup

public class SortingComparator(val sortMode: Int, val subject: Any) : Comparator<Any?> {

    /**
     * Wrapping a plain comparator selects mode 2, which adds a layout-node z-order tie-break.
     */
    constructor(comparator: Comparator<*>) : this(2, comparator)

    override fun compare(call1: Any?, call2: Any?): Int {
        return when (sortMode) {
            0 -> {
                // compareValues puts a null selected value before any non-null one.
                val selector = subject as (Any?) -> Any?
                compareValues(
                    selector(call1) as Comparable<*>?,
                    selector(call2) as Comparable<*>?
                )
            }
            1 -> {
                val transform = subject as (Any) -> Any
                // Both arguments must be non-null, and values are compared as strings, so a value
                // of 10 sorts before 9.
                compareValues(transform(call1!!).toString(), transform(call2!!).toString())
            }
            2 -> {
                val compare = (subject as Comparator<Any?>).compare(call1, call2)
                if (compare != 0) {
                    compare
                } else {
                    // When the inner comparator returns 0, the order falls back to the z-order of
                    // the two layout nodes, so both arguments must be SemanticsNode.
                    LayoutNode.ZComparator.compare((call1 as SemanticsNode).layoutNode, (call2 as SemanticsNode).layoutNode)
                }
            }
            3 -> {
                val compare = (subject as SortingComparator).compare(call1, call2)
                // Ties are broken by semantics id, which gives a total order.
                if (compare != 0) compare
                else compareValues((call1 as SemanticsNode).id, (call2 as SemanticsNode).id)
            }
            else -> {
                // Checked buttons first, then pressed ones, then by position in the group.
                val button = call1 as MaterialButton
                val button1 = call2 as MaterialButton
                // Boolean comparison puts false before true, so a checked button compared with an
                // unchecked one yields 1.
                var compareTo = button.isChecked.compareTo(button1.isChecked)
                if (compareTo == 0) {
                    compareTo = button.isPressed.compareTo(button1.isPressed)
                    if (compareTo == 0) {
                        val group = subject as MaterialButtonToggleGroup
                        compareTo = group.indexOfChild(button).compareTo(group.indexOfChild(button1))
                    }
                }
                compareTo
            }
        }
    }
}
