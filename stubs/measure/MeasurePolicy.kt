package measure

/** Compose UI's MeasurePolicy under the renamed name that the call's retry screen uses. */
typealias MeasurePolicy = androidx.compose.ui.layout.MeasurePolicy
