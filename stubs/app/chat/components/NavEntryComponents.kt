package app.chat.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import composecall.callComposable

/**
 * Glue for decompiled Compose-compiler output: Navigation Compose's entry owners provider in the
 * form the nav host's entry lambda calls it, with an explicit Composer and changed mask.
 */
object NavEntryComponents {

    /**
     * Runs [content] with [entry] as its lifecycle, view model store and saved state owner, its
     * saveable state kept in [saveableStateHolder] (LocalOwnersProvider).
     */
    @Suppress("UNUSED_PARAMETER")
    fun ProvideEntryOwners(
        entry: NavBackStackEntry,
        saveableStateHolder: SaveableStateHolder,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer, 0) {
            entry.LocalOwnersProvider(saveableStateHolder) { content.invoke(currentComposer, 0) }
        }
    }
}
