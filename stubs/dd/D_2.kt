package dd

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Stands in for the chat theme's text styles under their obfuscated name, as the channel name and
 * the link preview's label read them: [f] is the bold body text.
 */
class D_2(@JvmField val f: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W500))
