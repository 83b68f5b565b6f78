package dorretor

import androidx.compose.foundation.BorderStroke

import androidx.compose.foundation.layout.PaddingValues

import androidx.compose.ui.graphics.Color

import androidx.compose.ui.graphics.Shape

import androidx.compose.ui.text.TextStyle

/**
 * Immutable style bundle for a quoted message; a null border means no border is drawn around the
 * background.
 */
data class QuotedMessageStyle(
    // Text style of the replied text.
    val textStyle: TextStyle,
    // Background color of the Quoted message.
    val backgroundColor: Color,
    // Shape of the Quoted message background.
    val backgroundShape: Shape,
    // Border around the Quoted message
    val backgroundBorder: BorderStroke?,
    // Content Padding of the Quoted message
    val contentPadding: PaddingValues,
)
