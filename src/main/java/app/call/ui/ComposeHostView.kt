package app.call.ui

import android.content.Context
import android.widget.FrameLayout

/**
 * The one container that a view group keeps for the compose views attached to it
 * ([attachComposeView]); each attached view fills it.
 */
class ComposeHostView(context: Context) : FrameLayout(context)
