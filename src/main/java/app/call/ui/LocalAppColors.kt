package app.call.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The colours of the call and chat indicators: [indicator] for the typing and loading dots. */
class IndicatorColors(val indicator: Color = Color(0xFF9E9E9E))

/** The indicator colours in effect. */
val LocalAppColors: ProvidableCompositionLocal<IndicatorColors> = staticCompositionLocalOf { IndicatorColors() }
