package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec

/**
 * Stands in for Compose animation's fade transitions (EnterExitTransitionKt) under the obfuscated
 * name the decompiled popup lambda calls; [defaults] marks the alpha argument as defaulted.
 */
object b_2 {
    /** fadeIn with [animationSpec]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(animationSpec: FiniteAnimationSpec<Float>, defaults: Int): EnterTransition = fadeIn(animationSpec)

    /** fadeOut with [animationSpec]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(animationSpec: FiniteAnimationSpec<Float>, defaults: Int): ExitTransition = fadeOut(animationSpec)
}
