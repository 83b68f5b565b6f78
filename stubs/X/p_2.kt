package X

import androidx.compose.ui.graphics.Shape

/** Stands in for Compose's background node under its obfuscated name: [s0] the shape it draws. */
class p_2(@JvmField var s0: Shape)
