/*
 * Renders one of two composable UIs from a stored title and message, chosen by kind at
 * construction. The two-argument constructor sets kind 0, which shows ErrorContent. The
 * three-argument constructor sets kind 1, which calls renderDeliveryStatus.
 */
package app.compose

import kotlin.jvm.internal.Lambda
import runtime.Composer
import runtime.updateChangedFlags
import shipment.chat.ui.renderDeliveryStatus

class ContentLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    @JvmField
    val kind: Int

    @JvmField
    val title: String

    @JvmField
    val message: String

    // The int argument is not read; this constructor always selects the delivery status variant.
    constructor(classId: Int, title: String, message: String) : super(2) {
        kind = 1
        this.title = title
        this.message = message
    }

    constructor(title: String, message: String) : super(2) {
        kind = 0
        this.title = title
        this.message = message
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Kind 0 skips the group only when the low two bits of changed equal 2 and the
                // composer is skipping. For example, changed 6 gives 6 and 3 = 2.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ErrorContent(title, message, composer, arrayOf())
                }
            }

            else -> {
                // The delivery variant never checks skipping and always passes flags derived from
                // 1.
                val flags = updateChangedFlags(1)
                renderDeliveryStatus(title, message, composer, flags)
            }
        }
    }
}
