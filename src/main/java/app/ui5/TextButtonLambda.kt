/*
 * Row content that renders the unknown_issue_message string in the content color. It reuses the
 * previous output when the bits under mask 81 equal 16 and the composer may skip. The RowScope
 * argument belongs to the three-argument signature; only the composer and flags are read.
 */
package app.ui5

import app.call.ui.StringResources
import app.ui.text.TextFieldImpl
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import graphics.Color2
import androidx.compose.foundation.layout.RowScope
import com.renbevan.apo.R

class TextButtonLambda(arity: Int) : Lambda<Unit>(arity), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        int: Int,
    ) {
        if (!((int and  81) ==  16 && composer.skipping)) {
            TextFieldImpl.Text(
                StringResources.string(
                    R.string.unknown_issue_message,
                    composer,
                ),
                null,
                Color2.contentColor,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                384,
                0,
                131066,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Built with arity 3, matching the three arguments of invoke.
     */
    companion object {
        @JvmField
        val INSTANCE = TextButtonLambda(3)
    }
}
