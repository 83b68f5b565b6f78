package androidx.compose.ui.text.font

/** Stands in for Compose UI's font weights under the renamed name the poll's discard dialog reads: [emphasis] is Medium. */
object FontWeights {
    @JvmField
    val emphasis: FontWeight = FontWeight.Medium
}
