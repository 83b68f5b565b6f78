/*
 * Supplies three composable slots with no arguments, chosen by kind. Kind 0 draws
 * ChatStyleLocalDefaults.content, kind 1 draws a placeholder row, and any other kind draws
 * ChatListComponents.ErrorView. Each slot is shared through a companion singleton. Every branch
 * first skips to the group end when the changed mask reports no forced recomposition and the
 * composer is skipping.
 */
package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.call.ui2.ChatListComponents
import app.chat.components.ChatStyleLocalDefaults
import app.ui.placeholder.Placeholders
import composecall.callComposable
import kotlin.jvm.internal.Lambda

/**
 * Composable slot lambdas selected by [kind]: a content slot, a placeholder row and a list slot.
 */
class ContentSlotLambda(arity: Int, private val kind: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
  /**
   * With no parameters, only the force bit and the low change bits of changed matter, so each
   * branch masks with 0xb and compares against 0x2.
   */
  override fun invoke(composer: Composer, changed: Int) {
    when (kind) {
      0 -> {
        if ((changed and 0xb) == 0x2 && composer.skipping) composer.skipToGroupEnd()
        else ChatStyleLocalDefaults.content(0, composer)
      }
      1 -> {
        // Placeholder row: a circle followed by two bars
        if ((changed and 0xb) == 0x2 && composer.skipping) composer.skipToGroupEnd()
        else callComposable(composer, 0) { Row(
          modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
          verticalAlignment = Alignment.CenterVertically
        ) {
          // A 48dp circle on the left, painted with the same placeholder brush as the two bars.
          Box(modifier = Modifier.size(48.dp).background(Placeholders.placeholderBrush(0, 3, composer), CircleShape))
          // The 40dp column holds both bars and keeps an 8dp gap from the circle.
          Column(
            modifier = Modifier.height(40.dp).padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.f
          ) {
            // fillMaxWidth fixes the width first, so size(12.dp) only sets the bar's 12dp height;
            // the second bar does the same at 10dp.
            Box(
              modifier = Modifier.fillMaxWidth().size(12.dp)
                .background(Placeholders.placeholderBrush(0, 3, composer), RoundedCornerShape(5.dp))
            )
            Box(
              modifier = Modifier.fillMaxWidth().size(10.dp)
                .background(Placeholders.placeholderBrush(0, 3, composer), RoundedCornerShape(5.dp))
            )
          }
        } }
      }
      else -> {
        if ((changed and 0xb) == 0x2 && composer.skipping) composer.skipToGroupEnd()
        else ChatListComponents.ErrorView(0, 1, null, composer)
      }
    }
  }

  /**
   * One shared instance per kind; all have arity 2 to match invoke(composer, changed).
   */
  companion object {
    val CONTENT_SLOT: ContentSlotLambda = ContentSlotLambda(2, 0)
    val ROW_SLOT: ContentSlotLambda = ContentSlotLambda(2, 1)
    val SCAFFOLD_SLOT: ContentSlotLambda = ContentSlotLambda(2, 2)
  }
}
