package app.ui.singletons

import androidx.compose.runtime.internal.ComposableLambda
import app.compose2.ActionButtonSingletons

/** The composable slots that the home screen's compiled lambdas share, made once for the app. */
object ScreenSingletons {
    /** The action button's label slot: its text as plain Text. */
    @JvmField
    val actionContent: ComposableLambda = ActionButtonSingletons.defaultLabel
}
