/*
 * Two singletons, so states compare by identity and a `when` over them needs no else branch.
 */
package app.call.member

/** Whether one of a call's devices is off ([Muted]) or on ([Unmuted]). */
sealed class MuteState {
    object Muted : MuteState()

    object Unmuted : MuteState()
}
