package composecall

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/*
 * Glue for decompiled Compose-compiler output, which calls composables with an explicit Composer
 * and changed mask: it runs a composable block on that composer, as the compiled call would.
 */

/**
 * Runs [block] on [composer] with the changed mask [changed] and returns its result. A composable
 * lambda is compiled to a function of (Composer, Int), which is what this calls.
 */
@Suppress("UNCHECKED_CAST")
fun <T> callComposable(composer: Composer, changed: Int, block: @Composable () -> T): T =
    (block as (Composer, Int) -> T).invoke(composer, changed)
