/*
 * Draws either the back icon or the scanner screen, depending on silbridge. With 0 it paints the
 * back_icon drawable, described as "back", tinted with the content color and sized by the
 * notification_text_size dimension, or it skips its group when nothing changed. Any other value
 * renders ScannerScreen.
 */
package app.ui5

import app.holder3.DimenResources
import app.call.ui.PainterResources
import app.call.ui.ScannerUiKt
import app.audiocall.skipping
import app.ui.text.IconImpl
import com.renbevan.apo.R
import composition.ComposeRecompose
import composition.Composer
import kotlin.jvm.internal.Lambda
import modifier.Modifier
import paint.Color2

/**
 * Declared arity becomes 2 whenever silbridge is 1 and is otherwise taken from the caller; invoke
 * takes two arguments either way.
 */
class BackIconLambda(arity: Int, val silbridge: Int) : Lambda<Unit>(if (silbridge == 1) 2 else arity), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        when ( silbridge ) {
            0 -> {
                // Earlier output is reused via skipToGroupEnd only when the bits under mask 11
                // equal 2 and the composer allows skipping; any other flags redraw the icon.
                if (!((int and  11) ==  2 && composer.skipping())) {
                    val item =
                        PainterResources.painter(
                            R.drawable.back_icon,
                            0,
                            composer,
                        )
                    val tint = Color2.contentColor
                    IconImpl.Icon(
                        item,
                        "back",
                        androidx.compose.foundation.layout.c_2.m(
                            Modifier.Empty,
                            DimenResources.dimension(R.dimen.notification_text_size, composer),
                        ),
                        tint,
                        composer,
                        3128,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

            }
            else -> {
                // The incoming flags are ignored here, and ScannerScreen always gets changed flags
                // derived from 1.
                ScannerUiKt.ScannerScreen(ComposeRecompose.changedFlags(1), composer)
            }
        }
    }

    /**
     * Built with arity 2 and silbridge 0, so INSTANCE always draws the back icon.
     */
    companion object {
        @JvmField
        val INSTANCE = BackIconLambda(2, 0)
    }
}
