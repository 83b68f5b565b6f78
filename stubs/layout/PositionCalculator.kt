package layout

/** Stands in for Compose UI's position calculator: converts a packed screen offset to local coordinates. */
interface PositionCalculator {
    /**
     * Compose's PositionCalculator also declares localToScreen, which is absent here.
     */
    fun screenToLocal(positionOnScreen: Long): Long
}
