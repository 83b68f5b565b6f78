/*
 * Screen and status-bar colours. The dark status bar reuses AppColors.accent, so it follows any
 * change to the accent.
 */
package theme

import androidx.compose.ui.graphics.Color

/**
 * The colours of a full screen and its status bar: [screenBackground] behind the content, and the
 * status bar's colour with a light ([statusBarLight]) or a dark ([statusBarDark]) appearance.
 */
object ColorTokens {
    val screenBackground = Color(0xFFFFFFFF)
    val statusBarLight = Color(0xFFFFFFFF)
    val statusBarDark = AppColors.accent
}
