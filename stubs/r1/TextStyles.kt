package r1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import app.call.ui.TextUnits

/*
 * Stands in for Compose's TextStyle constructor with defaults under its obfuscated name, in the
 * form the decompiled text slots call it: colour, size, weight, style, family, letter spacing,
 * alignment and line height, with [defaults] marking (by the constructor's bit order) the
 * arguments that keep TextStyle's own default.
 */

/** Bits of the arguments in the constructor's order. */
private const val COLOR = 1
private const val FONT_SIZE = 1 shl 1
private const val FONT_WEIGHT = 1 shl 2
private const val FONT_STYLE = 1 shl 3
/**
 * Compose's other arguments, such as font synthesis (bit 4), take no argument here and always keep
 * their defaults.
 */
private const val FONT_FAMILY = 1 shl 5
private const val LETTER_SPACING = 1 shl 7
/**
 * A textAlign number outside TextAlign's values becomes Unspecified here, while Compose keeps the
 * number as given.
 */
private const val TEXT_ALIGN = 1 shl 15
private const val LINE_HEIGHT = 1 shl 17

/** The TextStyle of the given parts, sizes as TextUnits. */
fun J_2(
    color: Long,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontStyle: FontStyle?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    textAlign: Int,
    lineHeight: TextUnit,
    defaults: Int,
): TextStyle = TextStyle(
    color = if (defaults and COLOR != 0) Color.Unspecified else Color(color.toULong()),
    fontSize = if (defaults and FONT_SIZE != 0) TextUnit.Unspecified else fontSize,
    fontWeight = if (defaults and FONT_WEIGHT != 0) null else fontWeight,
    fontStyle = if (defaults and FONT_STYLE != 0) null else fontStyle,
    fontFamily = if (defaults and FONT_FAMILY != 0) null else fontFamily,
    letterSpacing = if (defaults and LETTER_SPACING != 0) TextUnit.Unspecified else TextUnits.unpack(letterSpacing),
    // TextAlign's values are numbered from 1 in the order of values().
    textAlign = if (defaults and TEXT_ALIGN != 0) TextAlign.Unspecified
    else TextAlign.values().getOrNull(textAlign - 1) ?: TextAlign.Unspecified,
    lineHeight = if (defaults and LINE_HEIGHT != 0) TextUnit.Unspecified else lineHeight,
)

/** [J_2] for callers that hold the sizes as packed longs. */
fun J_2(
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontStyle: FontStyle?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    textAlign: Int,
    lineHeight: Long,
    defaults: Int,
): TextStyle = J_2(
    color, TextUnits.unpack(fontSize), fontWeight, fontStyle, fontFamily, letterSpacing, textAlign,
    TextUnits.unpack(lineHeight), defaults,
)
