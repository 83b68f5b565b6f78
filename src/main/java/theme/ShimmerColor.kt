package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The base colour of loading placeholders: the light grey of the app's shimmer (see
 * `chat.ui.shimmerBrush`), without its moving band.
 */
@Composable
fun shimmerColor(): Color = Color.LightGray.copy(alpha = 0.6f)
