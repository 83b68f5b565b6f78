package app.callback

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import java.util.WeakHashMap

/*
 * Stands in for Navigation's option builders' members under the obfuscated names that
 * NavOptionsConfig sets: on NavOptionsBuilder b (launchSingleTop), c (restoreState) and the popUpTo
 * target d with its flags f (inclusive) and g (saveState); on PopUpToBuilder a (inclusive) and
 * b (saveState).
 */

/** The popUpTo target and flags set so far on each builder: id, inclusive, saveState. */
private val popUpTargets = WeakHashMap<NavOptionsBuilder, Triple<Int, Boolean, Boolean>>()

/** Records a change of the popUpTo target or its flags and hands the whole set to popUpTo. */
private fun NavOptionsBuilder.setPopUpTo(change: (Triple<Int, Boolean, Boolean>) -> Triple<Int, Boolean, Boolean>) {
    val next = change(popUpTargets[this] ?: Triple(popUpToId, false, false))
    popUpTargets[this] = next
    popUpTo(next.first) {
        inclusive = next.second
        saveState = next.third
    }
}

var NavOptionsBuilder.b: Boolean
    get() = launchSingleTop
    set(value) { launchSingleTop = value }

var NavOptionsBuilder.c: Boolean
    get() = restoreState
    set(value) { restoreState = value }

var NavOptionsBuilder.d: Int
    get() = popUpToId
    set(value) = setPopUpTo { it.copy(first = value) }

/**
 * f and g read only flags set through these properties, so a popUpTo called straight on the
 * builder goes unseen, unlike Navigation's own flags.
 */
var NavOptionsBuilder.f: Boolean
    get() = popUpTargets[this]?.second ?: false
    set(value) = setPopUpTo { it.copy(second = value) }

var NavOptionsBuilder.g: Boolean
    get() = popUpTargets[this]?.third ?: false
    set(value) = setPopUpTo { it.copy(third = value) }

var PopUpToBuilder.a: Boolean
    get() = inclusive
    set(value) { inclusive = value }

var PopUpToBuilder.b: Boolean
    get() = saveState
    set(value) { saveState = value }
