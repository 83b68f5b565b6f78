package app.navigation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs the composable [content] in [composer]'s current group: the route contents of this package
 * receive the composer explicitly (the navigation host calls them as composable lambdas) and draw
 * their screens through it.
 */
@Suppress("UNCHECKED_CAST")
internal fun Composer.compose(content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit).invoke(this, 0)
