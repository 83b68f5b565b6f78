/*
 * Composable text label picked by switchId: 0 shows the back-to-dashboard string and any other
 * value shows the continue string. The companion holds shared instances for ids 0 and 1, and the
 * RowScope argument is not read.
 */
package app.ui.lambdas2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renbevan.apo.R

class TextButtonContent(val switchId: Int) {

    @Composable
    operator fun invoke(row: RowScope) {
        when (switchId) {
            0 -> {
                Text(stringResource(id = R.string.back_to_dashboard))
            }
            else -> {
                Text(stringResource(id = R.string.continue_btn))
            }
        }
    }

    companion object {
        val primaryLabel = TextButtonContent(0)
        val secondaryLabel = TextButtonContent(1)
    }
}
