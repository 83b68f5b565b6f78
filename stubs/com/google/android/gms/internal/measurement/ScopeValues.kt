package com.google.android.gms.internal.measurement

/*
 * Plain stand-ins for the measurement library's script values under their obfuscated names: o_2 a
 * value, B_2 a step that binds a value and hands back the scope that holds it ([i]).
 */

/** A value of the measurement library's script scopes. */
interface o_2

/** Binds [value] under the step's own name and returns the scope that now holds it. */
interface B_2 {
    fun i(value: o_2): Any?
}
