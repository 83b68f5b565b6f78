package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The call screens' sizes: [labelHeight] of a participant's label, [labelSpacing] around its icon
 * and text, [avatarSize] of a member's avatar and [spacing] between avatars side by side.
 */
class CallDimens(
    val labelHeight: Dp = 32.dp,
    val labelSpacing: Dp = 8.dp,
    val avatarSize: Dp = 56.dp,
    val spacing: Dp = 8.dp,
)

/**
 * The call screens' colours: a participant label's [labelBackground] and its icon and text
 * ([labelContent]); a call control's [iconColor], and [alertColor] behind the control that ends the call;
 * [appBackground] behind call content, [textHighEmphasis] for its main text.
 */
class CallColors(
    val labelBackground: Color = Color(0x99000000),
    val labelContent: Color = Color.White,
    val alertColor: Color = Color(0xFFDC433B),
    val iconColor: Color = Color.White,
    val appBackground: Color = Color(0xFF101418),
    val textHighEmphasis: Color = Color.White,
)

/** The call screens' text styles: [labelStyle] for a participant's label. */
class CallTypography(
    val labelStyle: TextStyle = TextStyle(fontSize = 12.sp),
)
