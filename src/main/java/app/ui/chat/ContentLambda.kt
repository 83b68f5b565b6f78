/*
 * Three shared composables for the poll comment dialog that take no parameters. Each draws one
 * string resource as Text, and kind chooses which one.
 */
package app.ui.chat

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.renbevan.apo.R
import composecall.callComposable

/**
 * The shared composable bodies of the poll's comment dialog, which ComposableLambdas wraps:
 * [FIRST] the confirm button's label, [SECOND] the dialog's title, [THIRD] the field's
 * placeholder.
 */
class ContentLambda private constructor(private val kind: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing is read from outside, so an unchanged call may skip.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        callComposable(composer, 0) {
            // Kind 0 shows poll_send and kind 1 the add-answer button string. Any other kind shows
            // the comment hint, so THIRD draws the hint.
            when (kind) {
                0 -> Text(stringResource(R.string.poll_send))
                1 -> Text(stringResource(R.string.stream_compose_poll_add_answer_button))
                else -> Text(stringResource(R.string.poll_add_comment_hint))
            }
        }
    }

    companion object {
        @JvmField
        val FIRST = ContentLambda(0)

        @JvmField
        val SECOND = ContentLambda(1)

        @JvmField
        val THIRD = ContentLambda(2)
    }
}
