/*
 * Barcode action for typed text whose hash adds a constant manual flag, e.g. "a" gives 97 * 31 +
 * 1231 = 4238.
 */
package app.masterproduct

data class OnBarcodeInputChanged(
    val input: String,
) : MasterProductAction2 {
    // Typed input is always manual
    override fun hashCode(): Int = input.hashCode() * 31 + true.hashCode()

    override fun toString(): String = "OnBarcodeInputChanged(input=$input, isManual=true)"
}
