package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The colour scheme the poll screens draw their rows with: surface for the fill, error for a bad option. */
val LocalAppColors: ProvidableCompositionLocal<ColorScheme> = staticCompositionLocalOf { lightColorScheme() }

/** The shapes the poll screens clip and outline their rows with. */
val LocalAppShapes: ProvidableCompositionLocal<Shapes> = staticCompositionLocalOf { Shapes() }

/** The theme's colours ([StreamColors]) as a Kotlin reader names them; the local ThemeDefaults provides. */
val LocalColors: ProvidableCompositionLocal<StreamColors> = ThemeDefaults.colors.local

/** The theme's sizes ([StreamDimens]) as a Kotlin reader names them; the local ThemeDefaults provides. */
val LocalDimens: ProvidableCompositionLocal<StreamDimens> = ThemeDefaults.dimens.local
