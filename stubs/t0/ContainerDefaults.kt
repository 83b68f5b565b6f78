package t0

import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.ui.unit.Dp

/** Stands in for Material 3's container defaults under the name the decompiled compose lambda uses. */
object ContainerDefaults {
    /** The elevation of a bar-like container. */
    val elevation: Dp = NavigationBarDefaults.Elevation
}
