/*
 * Gives every item a snap offset of zero, whatever the arguments.
 */
package app.snap

object DefaultSnapOffset {
    fun invoke(layout: SnapLayout, noName1: LayoutItemInfo): Int {
        return 0
    }
}
