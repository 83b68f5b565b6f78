package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import composecall.callComposable
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The bundled Compose runtime's composer helpers under the renamed names that the decompiled
 * recording list calls, in their compiled form (explicit Composer); each hands on to the served
 * runtime.
 */

/** The composition locals in scope, as a node of the layout keeps them. */
typealias LocalMap = CompositionLocalMap

/** A composition local of any value, as a compiled read holds it before consuming it. */
typealias CompositionLocal = androidx.compose.runtime.CompositionLocal<*>

/** A snapshot state of any value. */
typealias MutableState = androidx.compose.runtime.MutableState<Any?>

/** The scope that endRestartGroup hands back, which takes the group's restart block. */
typealias RestartScope = ScopeUpdateScope

/** The type of the composer's "nothing remembered yet" marker. */
typealias EmptyMarker = Any

/** The composer's constants: its empty marker and the default mutation policy. */
object ComposerValues {
    /** What rememberedValue gives where nothing was remembered yet ([Composer.Empty]). */
    @JvmField
    val EMPTY: Any = Composer.Empty

    /** Equal by equals(), the runtime's default policy. */
    @JvmField
    val DEFAULT_POLICY: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

/** The compiled forms of Compose's Updater, state factory and LaunchedEffect. */
object ComposeUpdater {
    /** A state whose value [calculation] derives from the snapshot states it reads. */
    @JvmStatic
    fun derivedStateOf(calculation: () -> Any?): DerivedState = androidx.compose.runtime.derivedStateOf(calculation)

    /** Sets [value] on the current node with [setter] when it is new or differs (Updater.set). */
    @JvmStatic
    fun setNodeValue(setter: (Any?, Any?) -> Unit, value: Any?, composer: Composer) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply<Any?, Any?>(value, setter)
        }
    }

    /** [setNodeValue] under the name the home screen's merged lambda calls. */
    @JvmStatic
    fun set(setter: (Any?, Any?) -> Unit, value: Any?, composer: Composer) = setNodeValue(setter, value, composer)

    /** [setNodeValue] under the name the audio call content calls. */
    @JvmStatic
    fun applyUpdate(setter: (Any?, Any?) -> Unit, value: Any?, composer: Composer) = setNodeValue(setter, value, composer)

    /** The changed mask of a restart call ([androidx.compose.runtime.updateChangedFlags]). */
    @JvmStatic
    fun defaultProcessor(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** [defaultProcessor] under the name the poll and chat restart lambdas call. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** [defaultProcessor] under the name the merged restart lambdas of app.dispatch2 call. */
    @JvmStatic
    fun changedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** A new snapshot state holding [value], compared by [policy]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState =
        androidx.compose.runtime.mutableStateOf(value, policy)

    /**
     * Runs the suspend lambda [effect] (compiled as (scope, continuation)) once the composition
     * applies, again whenever [key] changes, and cancels it when it leaves the composition.
     */
    @JvmStatic
    fun launchedEffect(effect: Function2<Any?, Any?, Any?>, key: Any?, composer: Composer) {
        callComposable(composer, 0) {
            LaunchedEffectOf(key, effect)
        }
    }

    /**
     * The state that holds [value] for this call site, kept across recompositions and given the
     * latest [value] on each (the compiled form of rememberUpdatedState).
     */
    @JvmStatic
    fun rememberState(value: Any?, composer: Composer): MutableState =
        callComposable(composer, 0) {
            androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(value) }.apply { this.value = value }
        }

    @Composable
    private fun LaunchedEffectOf(key: Any?, effect: Function2<Any?, Any?, Any?>) {
        LaunchedEffect(key) {
            val scope = this
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> effect.invoke(scope, continuation) }
        }
    }
}

/** The changed mask a restart lambda passes on ([androidx.compose.runtime.updateChangedFlags]). */
fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

/** The restart mask helper under the name the call screens' merged restart lambdas import. */
object ChangedFlags {
    /** The changed mask a restart call passes on ([androidx.compose.runtime.updateChangedFlags]). */
    @JvmStatic
    fun update(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
