/*
 * Renders one of two MasterProductScreens composables for the same content: kind 0 shows
 * ErrorInfoMessage and any other kind shows BarcodeInfoDetails. The changed argument is not
 * stored.
 */
package app.ui.compose3

import androidx.compose.runtime.Composer
import app.call.ui2.MasterProductScreens
import composecall.callComposable
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class PairedContentLambda(
    val content: J0.l,
    changed: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, bits: Int) {
        when (kind) {
            0 -> callComposable(p1, w0.d_2.g0(1)) { MasterProductScreens.ErrorInfoMessage(content) }
            else -> callComposable(p1, w0.d_2.g0(1)) { MasterProductScreens.BarcodeInfoDetails(content) }
        }
    }
}
