/*
 * Builds the barcode screen's and the button row's composable pieces once, as compiled-form
 * lambdas that take a Composer and a changed mask directly. Each barcode field wraps
 * BarcodeScreenContent for one variant through callComposable. Each button field casts a RowScope
 * composable to its three-argument compiled form and calls it. Both kinds drop the caller's
 * changed mask and pass 0 on.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import composecall.callComposable

/**
 * The barcode screen's pieces as shared composable lambdas in compiled form (composer and changed
 * mask), one per [BarcodeScreenVariant], for the holders that wrap them once at class load.
 */
object BarcodeScreenContent {
    @JvmField
    val emptyStateContent: (Composer, Int) -> Unit = variantContent(BarcodeScreenVariant.Empty)

    @JvmField
    val listEmptyContent: (Composer, Int) -> Unit = variantContent(BarcodeScreenVariant.List)

    @JvmField
    val captionText: (Composer, Int) -> Unit = variantContent(BarcodeScreenVariant.ScanLabel)

    @JvmField
    val clearInputButton: (Composer, Int) -> Unit = variantContent(BarcodeScreenVariant.ClearIcon)

    /**
     * Each call builds a new wrapper lambda, but the fields call this only while the object
     * initialises, so every reader shares one instance per variant.
     */
    private fun variantContent(variant: BarcodeScreenVariant): (Composer, Int) -> Unit =
        { composer, _ -> callComposable(composer, 0) { BarcodeScreenContent(variant) } }
}

/**
 * The button row contents as shared composable row lambdas in compiled form: the "save" label,
 * and the empty content any other key gives.
 */
object ButtonContent {
    @JvmField
    val buttonLabelContent: (RowScope, Composer, Int) -> Unit = keyContent("save")

    @JvmField
    val emptyContent: (RowScope, Composer, Int) -> Unit = keyContent("")

    @Suppress("UNCHECKED_CAST")
    private fun keyContent(key: String): (RowScope, Composer, Int) -> Unit {
        val content: @Composable (RowScope) -> Unit = { row -> row.ButtonContent(key) }
        return { scope, composer, _ ->
            (content as Function3<RowScope, Composer, Int, Unit>).invoke(scope, composer, 0)
        }
    }
}
