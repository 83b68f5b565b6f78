/*
 * Shared icon bodies that draw the same painter resource with no content description or modifier
 * and differ only in tint. Variant 0 uses IconTint, and any other variant uses IconTintMuted. The
 * body is skipped when the incoming flags report no change and the composer is skipping.
 */
package app.presentation.screens

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import app.ui.colors.IconTint
import app.ui.colors.IconTintMuted
import kotlin.jvm.internal.Lambda

class IconLambda(arity: Int, val variant: Int) : Lambda<Unit>(arity), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Nothing captured can change, so only the incoming flags decide skipping: masked
                // with 0xb they must equal exactly 2.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Icon(painterResource(2131230925, 0, composer), null, null, IconTint, composer, 3128, 4)
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Icon(painterResource(2131230925, 0, composer), null, null, IconTintMuted, composer, 3128, 4)
                }
            }
        }
    }

    companion object {
        /**
         * One instance per tint; both have arity 2, matching the composer and changed parameters.
         */
        @JvmField
        val PRIMARY = IconLambda(2, 0)

        @JvmField
        val MUTED = IconLambda(2, 1)
    }
}
