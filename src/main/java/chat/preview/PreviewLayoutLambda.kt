/*
 * Picks behavior by switch: branch 0 looks up an entry of param1 by index, and every other branch
 * treats param1 as Placeables and places them all at the origin, differing only in the placement
 * call.
 */
package chat.preview

import androidx.compose.ui.layout.Placeable
import java.util.ArrayList

// Вариант 0 — тип содержимого элемента ленивой сетки,
// остальные размещают все элементы списка в точке (0, 0)
class PreviewLayoutLambda(
    private val switch: Int,
    private val param1: ArrayList<*>
) : (Any?) -> Any? {

    override operator fun invoke(param: Any?): Any? {
        when (switch) {
            0 -> {
                // Throws IndexOutOfBoundsException when the index is outside param1.
                param1[param as Int]
                return null
            }

            1 -> with(param as Placeable.PlacementScope) {
                param1.forEach { placeable -> (placeable as Placeable).place(0, 0) }
            }

            2 -> with(param as Placeable.PlacementScope) {
                // For an empty list lastIndex is -1, so the range is empty and nothing is placed.
                for (index in 0..param1.lastIndex) {
                    (param1[index] as Placeable).place(0, 0)
                }
            }

            3 -> with(param as Placeable.PlacementScope) {
                // placeRelative mirrors x in right-to-left layouts, so there the origin means the
                // right edge.
                param1.forEach { placeable -> (placeable as Placeable).placeRelative(0, 0) }
            }

            4 -> with(param as Placeable.PlacementScope) {
                // Also gives each child its own graphics layer.
                param1.forEach { placeable -> (placeable as Placeable).placeRelativeWithLayer(0, 0) }
            }

            5 -> with(param as Placeable.PlacementScope) {
                param1.forEach { placeable -> (placeable as Placeable).place(0, 0) }
            }

            else -> with(param as Placeable.PlacementScope) {
                param1.forEach { placeable -> (placeable as Placeable).placeRelative(0, 0) }
            }
        }
        return Unit
    }
}
