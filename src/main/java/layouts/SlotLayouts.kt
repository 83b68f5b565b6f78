/*
 * Adapts a call in compiled form (an explicit Composer, change bits, and slot lambdas that take
 * the composer themselves) to the typed Material 3 Scaffold. slotLayout passes the given composer
 * to callComposable. Inside its block, it calls Scaffold with each slot wrapped in a composable
 * lambda that invokes the raw one with the current composer. The raw Int and Long arguments are
 * turned back into the typed values Scaffold expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layouts

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import composecall.callComposable

/**
 * The screen slot layout (Material 3's Scaffold) in its compiled form (explicit Composer); the
 * floating button's position comes as its raw value, which FabPosition takes through its internal
 * constructor.
 */
object SlotLayouts {

    /**
     * Lays out a screen: [topBar] over [content], [bottomBar] under it, [snackbarHost] and the
     * [floatingActionButton] at [fabPosition], on the packed [containerColor] with content drawn
     * in [contentColor]; [content] gets the padding that keeps it clear of the bars and
     * [contentWindowInsets].
     */
    @Suppress("UNUSED_PARAMETER")
    fun slotLayout(
        modifier: Modifier,
        topBar: ComposableLambda,
        bottomBar: ComposableLambda,
        snackbarHost: ComposableLambda,
        floatingActionButton: ComposableLambda,
        fabPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: WindowInsets,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        // Each slot lambda is invoked with 0 as its change bits, which Compose reads as nothing
        // known about the arguments, so the slot compares them itself.
        callComposable(composer, 0) {
            // Color's ULong constructor takes the packed bits as they are, so each Long is
            // reinterpreted with toULong, not converted. A negative Long keeps its bits and
            // becomes a large ULong.
            Scaffold(
                modifier = modifier,
                topBar = { topBar.invoke(currentComposer, 0) },
                bottomBar = { bottomBar.invoke(currentComposer, 0) },
                snackbarHost = { snackbarHost.invoke(currentComposer, 0) },
                floatingActionButton = { floatingActionButton.invoke(currentComposer, 0) },
                floatingActionButtonPosition = FabPosition(fabPosition),
                containerColor = Color(containerColor.toULong()),
                contentColor = Color(contentColor.toULong()),
                contentWindowInsets = contentWindowInsets,
            ) { padding: PaddingValues -> content.invoke(padding, currentComposer, 0) }
        }
    }
}
