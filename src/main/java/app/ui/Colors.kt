package app.ui

import androidx.compose.ui.graphics.Color

/**
 * Background of the app's top bars (the back navigation bar of ScaffoldWithBack): a light grey
 * that sets the bar apart from white screen content.
 */
val background2: Color = Color(0xFFF2F2F2)
