// Stands in for the bundled video SDK's call actions under their obfuscated names (plain stand-ins).
package Pf

/** An action on a call's devices, as the call's controls send it. */
sealed class b_2

/** Switches the call's microphone on ([a] true) or off. */
class h_2(@JvmField val a: Boolean) : b_2()

/** Switches the call's camera on ([a] true) or off. */
class i_2(@JvmField val a: Boolean) : b_2()

/** Switches the call's speaker on ([a] true) or off. */
class j_2(@JvmField val a: Boolean) : b_2()

/** Pauses the call's microphone. */
class f_2 : b_2()
