package app.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The colours of the form screens' text: [primaryText] for titles, [accentText] for actions. */
class AppColors(
    val primaryText: Color = Color(0xFF212121),
    val accentText: Color = Color(0xFF1565C0),
)

/** The form screens' sizes: [listItemHeight] for one row of a list. */
class AppDimensions(val listItemHeight: Dp = 56.dp)

/** The form screens' shapes: [listItem] clips one row of a list. */
class AppShapes(val listItem: Shape = RoundedCornerShape(8.dp))

/** A surface's look: the [background] it is filled with. */
class AppSurface(val background: Color)

/** The form screens' surfaces: [card] for rows drawn as cards. */
class AppSurfaces(val card: AppSurface = AppSurface(Color(0xFFF5F5F5)))

/** The form screens' text styles: [title] for a section's heading. */
class AppTypography(val title: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold))

/** The form screens' colours in effect. */
val LocalAppColors: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { AppColors() }

/** The form screens' sizes in effect. */
val LocalAppDimensions: ProvidableCompositionLocal<AppDimensions> = staticCompositionLocalOf { AppDimensions() }

/** The form screens' shapes in effect. */
val LocalAppShapes: ProvidableCompositionLocal<AppShapes> = staticCompositionLocalOf { AppShapes() }

/** The form screens' surfaces in effect. */
val LocalAppSurfaces: ProvidableCompositionLocal<AppSurfaces> = staticCompositionLocalOf { AppSurfaces() }

/** The form screens' text styles in effect. */
val LocalAppTypography: ProvidableCompositionLocal<AppTypography> = staticCompositionLocalOf { AppTypography() }
