package runtime

/*
 * The Compose runtime's composer, its constants and its node updater under the renamed names that
 * MicOffIcons imports.
 */

/** Compose runtime's Composer. */
typealias UiComposer = androidx.compose.runtime.Composer

/** Updater.set in compiled form. */
typealias NodeUpdater = androidx.compose.runtime.NodeUpdater

/** The composer's constants: [EMPTY] is what rememberedValue gives where nothing was remembered yet. */
object ComposerConstants {
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
