package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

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

    /**
     * slideInVertically, timed as [animationSpec] (a tween, retimed for the offset) and starting
     * at the offset [initialOffsetY] gives for the full height.
     */
    @JvmStatic
    fun f(animationSpec: TweenSpec<*>, initialOffsetY: Function1<Any?, Any?>): EnterTransition =
        slideInVertically(
            tween(animationSpec.durationMillis, animationSpec.delay, animationSpec.easing),
            { (initialOffsetY(it) as Number).toInt() },
        )

    /** slideOutVertically, as [f] but ending at the offset [targetOffsetY] gives. */
    @JvmStatic
    fun h(animationSpec: TweenSpec<*>, targetOffsetY: Function1<Any?, Any?>): ExitTransition =
        slideOutVertically(
            tween(animationSpec.durationMillis, animationSpec.delay, animationSpec.easing),
            { (targetOffsetY(it) as Number).toInt() },
        )

    /** slideInVertically with the default spring, starting at the offset [initialOffsetY] gives for the full height; [defaults] marks the spec as defaulted. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun g(defaults: Int, initialOffsetY: Function1<Any?, Any?>): EnterTransition =
        slideInVertically(initialOffsetY = { (initialOffsetY(it) as Number).toInt() })

    /** slideOutVertically with the default spring, ending at the offset [targetOffsetY] gives for the full height; [defaults] marks the spec as defaulted. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun i(defaults: Int, targetOffsetY: Function1<Any?, Any?>): ExitTransition =
        slideOutVertically(targetOffsetY = { (targetOffsetY(it) as Number).toInt() })
}
