package c0

import androidx.compose.ui.Alignment

/**
 * Stands in for Compose foundation's internal Box measure policy under its obfuscated name; [a]
 * is the alignment of the box's children.
 */
class t_2(@JvmField val a: Alignment)
