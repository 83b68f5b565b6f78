package E1

import androidx.compose.ui.unit.TextUnitType

/**
 * Stands in for Compose's TextUnitType under its obfuscated name, for the Java callers: one unit
 * type, as [m_2.b] lists them.
 */
class n_2(val type: TextUnitType)
