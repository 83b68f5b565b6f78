package units

/**
 * The bundled Compose unit's density under its renamed name: the served Density. Its dp-to-pixel
 * call under the decompiled form, toPx(Int), is in app/callbacks2/DensityMembers.kt.
 */
typealias Density = androidx.compose.ui.unit.Density
