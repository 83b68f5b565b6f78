@file:JvmName("QuotedMessageStyles")

package dorretor

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

/**
 * Makes a [QuotedMessageStyle] for Java callers, which hold the background colour packed: Java
 * can't call the constructor itself, since its Color is a value class.
 */
fun create(
    textStyle: TextStyle,
    backgroundColor: Long,
    backgroundShape: Shape,
    backgroundBorder: BorderStroke?,
    contentPadding: PaddingValues,
): QuotedMessageStyle =
    QuotedMessageStyle(
        textStyle,
        Color(backgroundColor.toULong()),
        backgroundShape,
        backgroundBorder,
        contentPadding,
    )
