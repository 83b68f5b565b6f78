/*
 * Holds one of two composable header bodies behind a three-argument function, where kind chooses
 * the body and action is passed as the back callback in both. Kind 0 draws a back navigation bar
 * with a painter resource; any other kind draws a plain back button.
 */
package app.ui.messages

import app.call.ui.NavigationButtons
import app.call.ui.PainterResources
import app.ui.helpers.UiHelpers
import kotlin.jvm.internal.Lambda
import runtime.Composer

class MessageHeaderLambda(
    @JvmField val kind: Int,
    @JvmField val action: () -> Unit,
) : Lambda<Any>(3), (Any, Any, Any) -> Any {
    override fun invoke(p1: Any, p2: Any, p3: Any) : Any {
        when (kind) {
            0 -> {
                val composer1: Composer = p2 as Composer
                val n2: Int = (p3 as Number).toInt()

                // Draws unless (n2 and 0x51) equals exactly 16 while the composer is skipping, in
                // which case the group is skipped; the other branch uses the same test on n3.
                if ((n2 and 0x51 xor 16) != 0 || !composer1.skipping) {

                    UiHelpers.BackNavigationBar(
                        PainterResources.painterResource(
                            2131230903,
                            0,
                            composer1,
                        ),
                        this.action,
                        composer1,
                        8,
                    )

                } else {
                    composer1.skipToGroupEnd()
                }
            }

            else -> {
                val composer2: Composer = p2 as Composer
                val n3: Int = (p3 as Number).toInt()

                if ((n3 and 0x51 xor 16) != 0 || !composer2.skipping) {
                    NavigationButtons.backButton(
                        this.action,
                        composer2,
                        0,
                    )
                } else {
                    composer2.skipToGroupEnd()
                }
            }
        }
        // Both branches fall through to this point, so Unit is always returned.
        return Unit
    }
}
