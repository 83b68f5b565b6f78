/*
 * Applies one of four small configuration blocks to its single argument, chosen by kind. The
 * blocks are a Channel cast with no further effect, graphics layer setup, popUpTo with inclusive
 * set, and a navigation options block that passes the kind 2 instance to builder.a.
 */
package app.chat.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import io.getstream.chat.android.models.Channel
import kotlin.jvm.internal.Lambda

/**
 * Configuration blocks selected by [kind]: a no-op channel callback, a graphics layer block,
 * a popUpTo block and a navigation options block.
 */
class NavigationLambda(arity: Int, private val kind: Int) : Lambda<Unit>(arity), Function1<Any?, Unit> {

  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        val channel = p1 as Channel
      }
      1 -> {
        val scope = p1 as GraphicsLayerScope
        // Elevation is density times 8, which is 8dp in pixels; at density 2.5 it is 20.
        scope.shadowElevation = scope.density * 8
        scope.shape = RoundedCornerShape(16.dp)
        scope.clip = true
      }
      2 -> {
        val builder = p1 as PopUpToBuilder
        builder.inclusive = true
      }
      else -> {
        val builder = p1 as NavOptionsBuilder
        builder.a(NAVIGATE_BLOCK)
      }
    }
  }

  /**
   * Each instance runs the kind given as its second argument, whatever its name: GRAPHICS_BLOCK
   * runs kind 0, and NAVIGATE_BLOCK runs kind 2, the popUpTo block.
   */
  companion object {
    val GRAPHICS_BLOCK = NavigationLambda(1, 0)
    val POP_UP_BLOCK = NavigationLambda(1, 1)
    val NAVIGATE_BLOCK = NavigationLambda(1, 2)
    val ROUTE_BLOCK = NavigationLambda(1, 3)
  }
}
