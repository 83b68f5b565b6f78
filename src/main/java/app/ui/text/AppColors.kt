package app.ui.text

/**
 * The app's colour palette (button background, text, divider and error colours), the one that
 * theme.AppColors holds.
 */
typealias AppColors = theme.AppColors
