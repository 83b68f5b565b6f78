package state

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf

/*
 * Compose runtime's snapshot states under the renamed names that the decompiled Java scroll state
 * holds; Java can't see a typealias, so each is a class that hands on to the served runtime.
 */

/** Compose's MutableIntState. */
class IntState(initial: Int) : MutableIntState by mutableIntStateOf(initial)

/** Compose's derived state: [calculation] is recomputed when a state it read changes. */
class DerivedState(calculation: () -> Any?) : State<Any?> by androidx.compose.runtime.derivedStateOf(calculation)

/** Compose's state factories. */
object ComposeUpdater {
    /** Compose's `mutableIntStateOf`. */
    @JvmStatic
    fun intStateOf(value: Int): IntState = IntState(value)

    /** Compose's `derivedStateOf`. */
    @JvmStatic
    fun derivedStateOf(calculation: () -> Any?): DerivedState = DerivedState(calculation)
}
