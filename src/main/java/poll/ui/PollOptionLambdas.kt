/*
 * Four fixed instances share one composable body and pick a label, a title, a hint or a divider by
 * kind; ErrorContent is a separate body with the same skip check.
 */
package poll.ui

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.renbevan.apo.R
import composecall.callComposable

/**
 * The shared composable bodies of the poll's suggested-option dialog, which the poll's singleton
 * composable lambdas (PollSectionLambdas, PollFooterLambda) wrap: [first] the confirm button's
 * label, [second] the dialog's title, [third] the field's placeholder, [footer] the line under a
 * poll's options.
 */
class PollOptionLambdas private constructor(private val kind: Int) : Function2<Composer, Int, Unit> {

    /**
     * Example: changed 2 with the composer skipping jumps to the group's end, while changed 3 has
     * bit 0 set and forces a fresh composition.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing is read from outside, so an unchanged call may skip.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        callComposable(composer, 0) {
            // Kinds 0 to 2 choose a string resource, and the footer's kind 3 falls through to the
            // divider.
            when (kind) {
                0 -> Text(stringResource(R.string.poll_send))
                1 -> Text(stringResource(R.string.poll_suggest_option_title))
                2 -> Text(stringResource(R.string.poll_suggest_option_hint))
                else -> HorizontalDivider()
            }
        }
    }

    /**
     * The constructor is private, so these four are the only instances; JvmField makes each one a
     * static field for Java callers.
     */
    companion object {
        @JvmField
        val first = PollOptionLambdas(0)

        @JvmField
        val second = PollOptionLambdas(1)

        @JvmField
        val third = PollOptionLambdas(2)

        @JvmField
        val footer = PollOptionLambdas(3)
    }
}

/** The body that tells the user a poll action failed, in the error colour; PollLambdasOne wraps it. */
object ErrorContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        callComposable(composer, 0) {
            // The colour comes from the current Material theme, so it follows the light and dark
            // schemes.
            Text(stringResource(R.string.poll_error), color = androidx.compose.material3.MaterialTheme.colorScheme.error)
        }
    }
}
