package defaults

import androidx.compose.ui.graphics.Color

/**
 * Default colours of the chat media controls.
 */
object DefaultValues {
    /** Background of the round play button over a video. */
    val buttonBackground = Color(0x99000000)
}
