package L4

import androidx.compose.runtime.Composer

/**
 * A composable label provider in its compiled form (`@Composable () -> String`): called with the
 * composer and its changed bits, it gives the label text.
 */
typealias f_2 = Function2<Composer, Int, String>
