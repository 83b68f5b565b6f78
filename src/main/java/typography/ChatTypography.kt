package typography

import androidx.compose.ui.text.TextStyle

/**
 * The app's type scale, in the order its default set is built: the titles, the large, medium and
 * small body styles, and the two large numeral styles of the meter and digital read-outs.
 */
class ChatTypography(
    val titleCExtraBold: TextStyle,
    val titleC1Bold: TextStyle,
    val titleC1ExtraBold: TextStyle,
    val bodyLargeBold: TextStyle,
    val bodyLargeBoldItalic: TextStyle,
    val bodyLargeExtraBold: TextStyle,
    val bodyMediumBold: TextStyle,
    val bodyMediumBoldItalic: TextStyle,
    val bodyMediumExtraBold: TextStyle,
    val bodySmallSemiBold: TextStyle,
    val bodySmallBold: TextStyle,
    val meter: TextStyle,
    val digi: TextStyle,
) {
    /** The 14 sp body style ([bodyLargeBold]), which the chat text styles take as their base text. */
    @JvmField
    val textStyle: TextStyle = bodyLargeBold

    /** The 14 sp body style ([bodyLargeBold]), in which the message input field shows its text. */
    @JvmField
    val inputTextStyle: TextStyle = bodyLargeBold
}
