/*
 * Holds the arguments of one of two composable calls and replays them when invoked with a
 * Composer. Each public constructor fixes kind and maps its parameters onto the shared fields, and
 * each drops its changed argument.
 */
package app.ui.compose3

import androidx.compose.runtime.Composer
import app.call.ui2.MasterProductScreens
import com.renbevan.apo.presentation.masterproduct.MasterProductViewModel
import composecall.callComposable
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class ScreenContentLambda private constructor(
    val kind: Int,
    val primary: Any,
    val enabled: Boolean,
    val callback: Any,
    val model: Any,
    val state: Any,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    constructor(
        text: String,
        enabled: Boolean,
        onValueChange: Function1<*, *>,
        model: MasterProductViewModel,
        modifier: J0.o_2,
        changed: Int,
    ) : this(0, text, enabled, onValueChange, model, modifier)

    constructor(
        defaults: t0.J1_2,
        enabled: Boolean,
        interactionSource: b0.k,
        colors: t0.G1,
        shape: Q0.X_2,
        changed: Int,
    ) : this(1, defaults, enabled, interactionSource, colors, shape)

    /**
     * invoke casts the fields back to the types their constructor took. Kind 0 runs
     * ProductSearchField, and any other kind calls a on the stored defaults with the Composer. The
     * bits argument is ignored, and fixed values go through w0.d_2.g0.
     */
    override fun invoke(p1: Composer, bits: Int) {
        when (kind) {
            0 ->
                callComposable(p1, w0.d_2.g0(4097)) {
                    MasterProductScreens.ProductSearchField(
                        primary as String,
                        enabled,
                        callback as (String) -> Unit,
                        model as MasterProductViewModel,
                        state as J0.o_2,
                    )
                }
            else ->
                (primary as t0.J1_2).a(
                    enabled,
                    callback as b0.k,
                    model as t0.G1,
                    state as Q0.X_2,
                    p1,
                    w0.d_2.g0(114822145),
                )
        }
    }
}
