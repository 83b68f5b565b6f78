/*
 * Style helpers for call-screen text. The first picks one of two accessors of a Yi.n_2 by code,
 * and the second checks whether a getter is null. withDirection turns a partly specified TextStyle
 * into one where every span and paragraph attribute is concrete, resolving the text direction
 * against the layout direction.
 */
package app.call.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp

fun withCodeVariant(source: Yi.n_2, code: Long): Yi.n_2 {
  // Only the exact code 19500 selects e(); every other value, including 0 and negatives, takes
  // d(), and the result is always a new Yi.n_2.
  val value = if (code == 19500L) source.e() else source.d()
  return Yi.n_2(value)
}

fun th.L_2.hasNoGetter(): Boolean {
  return getter == null
}

/** Fills every unset attribute with its default and resolves the text direction for [layoutDirection]. */
fun TextStyle.withDirection(layoutDirection: LayoutDirection): TextStyle {
  val color: Color
  val fontSize: TextUnit
  val fontWeight: FontWeight
  val longSp: TextUnit
  val textAlign: TextAlign
  val textDirection: TextDirection
  // Span attributes are read from this split and paragraph attributes from toParagraphStyle()
  // below, and each default is applied to the split-out value.
  val startStyle = toSpanStyle()
  // Without a color or a brush the text falls back to black
  if (startStyle.color == Color.Unspecified && startStyle.brush == null) {
    color = Color.Black
  } else {
    color = startStyle.color
  }
  val unspecified = startStyle.fontSize
  // An unspecified size becomes 14.sp, so a style built from TextStyle() alone renders at 14 sp
  // with 0 sp letter spacing.
  if (unspecified.isUnspecified) {
    fontSize = 14.sp
  } else {
    fontSize = unspecified
  }

  fontWeight = startStyle.fontWeight ?: FontWeight.Normal

  val unspecified2 = startStyle.letterSpacing
  if (unspecified2.isUnspecified) {
    longSp = 0.sp
  } else {
    longSp = unspecified2
  }

  val style = this.toParagraphStyle()
  if (style.textAlign == TextAlign.Unspecified) {
    textAlign = TextAlign.Start
  } else {
    textAlign = style.textAlign
  }

  // Content keeps content-based detection but gains a fallback that matches the layout, while
  // Unspecified takes the layout direction itself. With Rtl, Content becomes ContentOrRtl and
  // Unspecified becomes Rtl; explicit directions such as Ltr pass through unchanged.
  textDirection = when (style.textDirection) {
    TextDirection.Content -> when (layoutDirection) {
      LayoutDirection.Ltr -> TextDirection.ContentOrLtr
      LayoutDirection.Rtl -> TextDirection.ContentOrRtl
    }
    TextDirection.Unspecified -> when (layoutDirection) {
      LayoutDirection.Ltr -> TextDirection.Ltr
      LayoutDirection.Rtl -> TextDirection.Rtl
    }
    else -> style.textDirection
  }

  return copy(
    color = color,
    fontSize = fontSize,
    fontWeight = fontWeight,
    fontStyle = startStyle.fontStyle ?: FontStyle.Normal,
    fontSynthesis = startStyle.fontSynthesis ?: FontSynthesis.All,
    fontFamily = startStyle.fontFamily ?: FontFamily.Default,
    fontFeatureSettings = startStyle.fontFeatureSettings ?: "",
    letterSpacing = longSp,
    baselineShift = BaselineShift(startStyle.baselineShift?.multiplier ?: 0.0f),
    textGeometricTransform = startStyle.textGeometricTransform ?: TextGeometricTransform(),
    localeList = startStyle.localeList ?: LocaleList.current,
    background = if (startStyle.background == Color.Unspecified) Color.Transparent else startStyle.background,
    textDecoration = startStyle.textDecoration ?: TextDecoration.None,
    shadow = startStyle.shadow ?: Shadow.None,
    drawStyle = startStyle.drawStyle ?: Fill,
    textAlign = textAlign,
    textDirection = textDirection,
    lineHeight = if (style.lineHeight.isUnspecified) TextUnit.Unspecified else style.lineHeight,
    textIndent = style.textIndent ?: TextIndent.None,
    lineBreak = if (style.lineBreak == LineBreak.Unspecified) LineBreak.Simple else style.lineBreak,
    hyphens = if (style.hyphens == Hyphens.Unspecified) Hyphens.None else style.hyphens,
    textMotion = style.textMotion ?: TextMotion.Static
  )
}
