/*
 * Provides four three-argument composable bodies in one Function3 class, with [kind] choosing the
 * body and [variant] as the only captured input. Kinds 0 and 1 draw text obtained from
 * e6.x0_2.c(variant) and return Unit. Kind 2 and the fallback take a modifier as p1 and return it
 * resized, using the screen configuration and the ff.k.b dimensions local. In every body p2 is the
 * composer, and p3 is read only by the text kinds.
 */
package app.presentation.compose

import android.content.res.Configuration
import app.callback.L
import app.callback.R
import app.callback.k
import app.callback.p
import app.callback.y
import composelocals.AndroidLocals as AndroidCompositionLocals_androidKt
import kotlin.jvm.internal.Lambda

/** Composable lambdas with three arguments sharing one class; [kind] selects the body that runs. */
class ModifierLambda(
    @JvmField val variant: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // Kinds 0 and 1 run identical code. Their skip test masks p3 with 0x51: p3 = 16 gives 16
        // and is bypassed if composer.y() is true, while p3 = 17 gives 17 and always draws.
        return when (kind) {
            0 -> {
                val composer = p2 as w0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.L()
                } else {
                    t0.Q1_2.b(
                        e6.x0_2.c(variant, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070,
                    )
                }
                Unit
            }

            1 -> {
                val composer = p2 as w0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.L()
                } else {
                    t0.Q1_2.b(
                        e6.x0_2.c(variant, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070,
                    )
                }
                Unit
            }

            2 -> {
                val modifierIn = p1 as J0.o_2
                val composer = p2 as w0.o_2
                composer.R(384828424)
                val screenHeightDp =
                    (composer.k(AndroidCompositionLocals_androidKt.a) as Configuration).screenHeightDp
                // maxOf(2, 1) is always 2, so this is half the screen height in integer dp; for
                // example, 761 becomes 380.
                val gridHeight = screenHeightDp / maxOf(2, 1)
                val result: J0.o_2
                // Only variant 3 uses the half-screen height. Other variants take both sizes from
                // the ff.b_2 value a, with the width scaled by 1.5f; for example, a = 40 gives 60
                // by 40.
                if (variant == 3) {
                    composer.R(41747320)
                    composer.R(1482649311)
                    val dimens = composer.k(ff.k.b) as ff.b_2
                    composer.p(false)
                    result = androidx.compose.foundation.layout.c_2.n(modifierIn, dimens.a * 1.5f, gridHeight.toFloat())
                    composer.p(false)
                } else {
                    composer.R(41750951)
                    composer.R(1482649311)
                    val dimensLocal = ff.k.b
                    val dimens = composer.k(dimensLocal) as ff.b_2
                    composer.p(false)
                    val width = dimens.a * 1.5f
                    composer.R(1482649311)
                    val heightDimens = composer.k(dimensLocal) as ff.b_2
                    composer.p(false)
                    result = androidx.compose.foundation.layout.c_2.n(modifierIn, width, heightDimens.a)
                    composer.p(false)
                }
                // Closes the group opened by composer.R(384828424). Each inner branch group has
                // already been closed before this point.
                composer.p(false)
                result
            }

            else -> {
                val modifierIn = p1 as J0.o_2
                val composer = p2 as w0.o_2
                composer.R(2080857404)
                val screenWidthDp =
                    (composer.k(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp
                // Half the screen width by integer division; for example, 411 dp gives 205.
                val gridWidth = screenWidthDp / maxOf(2, 1)
                val result: J0.o_2
                // Variant 3 applies c_2.b(modifierIn, 1.0f) and then passes the half width to
                // c_2.q. Any other variant gets the same 1.5f-scaled size as the non-3 branch of
                // kind 2.
                if (variant == 3) {
                    result = androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.c_2.b(modifierIn, 1.0f),
                        gridWidth.toFloat(),
                    )
                } else {
                    composer.R(1482649311)
                    val dimensLocal = ff.k.b
                    val dimens = composer.k(dimensLocal) as ff.b_2
                    composer.p(false)
                    val width = dimens.a * 1.5f
                    composer.R(1482649311)
                    val heightDimens = composer.k(dimensLocal) as ff.b_2
                    composer.p(false)
                    result = androidx.compose.foundation.layout.c_2.n(modifierIn, width, heightDimens.a)
                }
                composer.p(false)
                result
            }
        }
    }
}
