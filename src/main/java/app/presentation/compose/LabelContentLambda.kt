/*
 * Three-argument composable bodies built around an optional Int resource id, chosen by kind. Kinds
 * 0 and 1 resolve label as a string and draw it in the small size with weight w1.w_2.l0, and
 * differ only in colour resource. Kinds 2 and 3 draw label as an icon with 10.0F in different
 * float slots, and emit nothing when label is null. The fallback kind instead receives a Ca.a_2
 * builder and appends entries to its list a.
 */
package app.presentation.compose

import Ca.a
import J0.X
import app.call.ui2.l0
import app.callback.L
import app.callback.f
import app.callback.y
import theme.AppTypography

class LabelContentLambda(
    @JvmField val label: Int?,
    @JvmField val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.kind) {
            0 -> {
                p1 as c0.e0_2
                val composer = p2 as w0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.L()
                } else {
                    // label!! throws NullPointerException when label is null. Kinds 0 and 1
                    // therefore need a non-null id, unlike kinds 2 and 3, which check for null.
                    val text = e6.x0_2.c(label!!, composer)
                    val size = AppTypography.smallSize
                    val fontFamily = AppTypography.fontFamily
                    val weight = w1.w_2.l0
                    AppTypography.StyledText(text, r1.J_2(0L, 0L, weight, null, fontFamily, 0L, 0, 0L, 16777179),
                        e6.t0_2.a(2131100424, composer), size, null, null, 0, 0, composer, 3072, 240)
                }
            }
            1 -> {
                p1 as c0.e0_2
                val composer = p2 as w0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.L()
                } else {
                    val text = e6.x0_2.c(label!!, composer)
                    val size = AppTypography.smallSize
                    val fontFamily = AppTypography.fontFamily
                    val weight = w1.w_2.l0
                    AppTypography.StyledText(text, r1.J_2(0L, 0L, weight, null, fontFamily, 0L, 0, 0L, 16777179),
                        e6.t0_2.a(2131100419, composer), size, null, null, 0, 0, composer, 3072, 240)
                }
            }
            2 -> {
                p1 as c0.e0_2
                val composer = p2 as w0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.L()
                } else {
                    val iconRes = label
                    if (iconRes != null) {
                        val modifier = androidx.compose.foundation.layout.a_2.q(J0.l.X, 10.0F, 0.0F, 0.0F, 0.0F, 14)
                        app.call.ui.N4_2.b(e6.u0_2.i(iconRes, 0, composer), null, modifier, null, g1.j_2.Z, 0.0F, null,
                            composer, 25016, 104)
                    }
                }
            }
            3 -> {
                p1 as c0.e0_2
                val composer = p2 as w0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.L()
                } else {
                    val iconRes = label
                    if (iconRes != null) {
                        // This is the same icon call as kind 2, except that 10.0F moves to the
                        // third float slot and the trailing Int is 11 instead of 14.
                        val modifier = androidx.compose.foundation.layout.a_2.q(J0.l.X, 0.0F, 0.0F, 10.0F, 0.0F, 11)
                        app.call.ui.N4_2.b(e6.u0_2.i(iconRes, 0, composer), null, modifier, null, g1.j_2.Z, 0.0F, null,
                            composer, 25016, 104)
                    }
                }
            }
            else -> {
                val builder = p1 as Ca.a_2
                val composer = p2 as w0.o_2
                val changed = (p3 as Number).toInt()
                // When changed and 0xe is zero, the builder's state is folded in: 4 if
                // composer.f(builder) is true, else 2. Example: changed = 0x10 with f false gives
                // dirty = 0x12, and 0x12 and 0x5b = 18, so the skip test can pass. changed = 0
                // gives dirty = 2, which is not 18, so the entries are added.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.f(builder)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.y()) {
                    composer.L()
                } else {
                    // Adds the image plugins, with a failure painter when a resource is given
                    val plugin = Aa.c_2()
                    val plugins = builder.a
                    // Aa.c_2 is added on every call that is not skipped and before the optional
                    // Ea.a_2 entry, so the painter entry, when present, comes right after it.
                    plugins.add(plugin)
                    val imageRes = label
                    if (imageRes != null) {
                        plugins.add(Ea.a_2(e6.u0_2.i(imageRes, 0, composer)))
                    }
                }
            }
        }
        return Unit
    }
}
