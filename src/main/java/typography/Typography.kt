package typography

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.renbevan.apo.R

/**
 * The app's text font; Compose picks the file whose weight matches the style's weight.
 */
val appFontFamily = FontFamily(
    Font(2131296258, FontWeight.Normal),
    Font(2131296257, FontWeight.Medium),
    Font(2131296256, FontWeight.Bold)
)

/** Dimension resource of body text, passed as a textSize to the app's text composables. */
val regularTextSize: Int = R.dimen.text_size_regular

/** Dimension resource of small print (hints, links, errors). */
val smallTextSize: Int = R.dimen.text_size_small
