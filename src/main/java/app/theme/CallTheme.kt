package app.theme

import theme.AppTheme

/**
 * The colours of the call screens' headers. Kotlin in this Java package because Compose colours
 * are Kotlin value classes.
 */
object CallTheme {

    /** The call screens' colours, the same ones the app theme holds. */
    val colors = AppTheme.colors
}
