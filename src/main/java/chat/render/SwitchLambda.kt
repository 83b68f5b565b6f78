/*
 * Supplies three shared composable lambdas chosen by kind, where the third argument is a bit mask
 * of change flags passed in by the caller.
 */
package chat.render

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.recording.model.ChatItem
import app.ui.theme.ChatStyleLocal
import app.ui.theme.itemContent
import kotlin.jvm.functions.Function3

internal class SwitchLambda(private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(any: Any?, any2: Any?, any3: Any?) {
        when (kind) {
            0 -> {
                any as ChatItem
                any2 as Composer
                var changed = any3 as Int
                // Record whether the item changed when the caller did not supply it
                if (changed and 6 == 0) {
                    // Bit 8 selects an instance comparison instead of equality, and the result
                    // sets bit 4 when the item changed or bit 2 when it stayed the same.
                    val itemChanged =
                        if (changed and 8 == 0) any2.changed(any) else any2.changedInstance(any)
                    changed = changed or if (itemChanged) 4 else 2
                }
                // Content is skipped only when the 0x13 bits read exactly 0x12 and the composer is
                // skipping: a mask of 0x12 skips, while 0x14 calls itemContent from
                // ChatStyleLocal.
                if (changed and 0x13 xor 0x12 != 0 || !any2.skipping) {
                    any2.consume(ChatStyleLocal.itemContent).invoke(any, any2)
                } else {
                    any2.skipToGroupEnd()
                }
            }

            else -> {
                // Kinds 1 and 2 both land here and emit nothing, skipping the group only when bit
                // 0x10 is set, bit 1 is clear and the composer is skipping.
                any2 as Composer
                any3 as Int
                if (any3 and 0x11 == 0x10 && any2.skipping) {
                    any2.skipToGroupEnd()
                }
            }
        }
    }

    companion object {
        val CONTENT_LAMBDA = SwitchLambda(0)

        val SPACER_LAMBDA = SwitchLambda(1)

        val PREVIEW_LAMBDA = SwitchLambda(2)
    }
}
