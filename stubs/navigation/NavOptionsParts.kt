package navigation

/*
 * Stand-ins for Navigation's NavOptions, its builder and pop-up target as the decompiled
 * options builder (app.call.ui2.ComposeSupport.buildSpec) reads and writes their fields; the
 * served NavOptions keeps those fields private, so these hold them plainly.
 */

/**
 * How a navigation is made: the destination to pop up to ([popUpToId], or [route] when set by
 * route), whether that one goes too ([popUpToInclusive]) with its state saved
 * ([popUpToSaveState]), the enter and exit animations, and [singleTop] and [restoreState].
 */
class NavOptions(
    @JvmField val popUpToId: Int,
    @JvmField val enterAnim: Int,
    @JvmField val exitAnim: Int,
    @JvmField val singleTop: Boolean,
    @JvmField val restoreState: Boolean,
    @JvmField val popUpToInclusive: Boolean,
    @JvmField val popUpToSaveState: Boolean,
) {
    /** The route popped up to, when the options were built with one. */
    @JvmField
    var route: String? = null
}

/** The pop-up target being built: by [route] or by [id] (-1 for none), with its flags. */
class NavPopUpTo {
    @JvmField var route: String? = null
    @JvmField var id: Int = -1
    @JvmField var inclusive: Boolean = false
    @JvmField var saveState: Boolean = false
    @JvmField var enterAnim: Int = -1
    @JvmField var exitAnim: Int = -1
}

/** What the options block sets (the navOptions { } builder): a pop-up target and the flags. */
class NavOptionsBuilder {
    @JvmField var singleTop: Boolean = false
    @JvmField var restoreState: Boolean = false
    @JvmField var popUpTo: NavPopUpTo = NavPopUpTo()
    @JvmField var popUpToRoute: String? = null
    @JvmField var popUpToId: Int = -1
    @JvmField var inclusive: Boolean = false
    @JvmField var saveState: Boolean = false
}

/** Navigation's constants that the builder reads. */
object NavConstants {
    /** The id of no destination, the base that route ids replace. */
    @JvmField
    val routeBase: Int = -1
}
