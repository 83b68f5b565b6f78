package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.updateChangedFlags
import app.call.ui.MicOffIcons
import functions.Callback
import style.ContentStyle
import ui.UiModifier
import viewer.ViewerState

/*
 * Stands in for the Compose runtime's composable lambdas under the renamed names MicOffIcons
 * uses, and for the compiled restart block of its viewer content.
 */

/** A composable block in compiled form: (composer, changed). */
typealias ComposableBlock = (Composer, Int) -> Unit

/** The compiled form of rememberComposableLambda. */
object ComposableBlocks {
    /** [block] remembered on [composer] under [key], so one lambda serves every pass. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun remember(key: Int, block: ComposableBlock, composer: Composer): ComposableBlock =
        composableLambda(composer, key, true, block) as ComposableBlock
}

/**
 * Reruns [MicOffIcons.viewerContent] when its group is invalidated. [defaults] marks the modifier
 * as omitted (4); viewerContent takes no defaults mask, so it is kept and not handed on.
 */
class ContentRestart(
    private val state: ViewerState,
    private val onTap: Callback,
    private val modifier: UiModifier?,
    private val style: ContentStyle,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        MicOffIcons.viewerContent(state, onTap, modifier, style, composer, updateChangedFlags(changed or 1))
    }
}
