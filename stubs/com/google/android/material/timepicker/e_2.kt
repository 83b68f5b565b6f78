package com.google.android.material.timepicker

/**
 * Stands in for the bundled time picker's radial view group under its obfuscated name (the
 * served Material library keeps that class package-private): a view group that lays its
 * children out on a circle and does so again, through [m], after children are added or removed.
 */
interface e_2 {
    /** Lays the children out on the circle again. */
    fun m()
}
