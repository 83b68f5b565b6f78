package app.call.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.content.BottomSheetData
import composecall.callComposable

/**
 * The bottom sheet's content ([SdkUtils2.renderBottomSheet]) in its compiled form, as the home
 * screen's merged lambda calls it.
 */
object BottomSheetCalls {
    /**
     * Draws [sheetData] with [onDismiss] as its close action. A null modifier or content takes the
     * default, and so does the icon's size when bits 4 and 8 of [defaults] are both set.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "FunctionName", "UNCHECKED_CAST")
    fun ErrorCard(
        sheetData: BottomSheetData,
        modifier: Modifier?,
        iconWidth: Float,
        iconHeight: Float,
        onDismiss: () -> Any?,
        content: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer, 0) {
            if (defaults and 0x20 != 0 || content == null) {
                if (defaults and 0xc == 0xc) {
                    SdkUtils2.renderBottomSheet(sheetData = sheetData, modifier = modifier ?: Modifier, onDismiss = { onDismiss() })
                } else {
                    SdkUtils2.renderBottomSheet(
                        sheetData = sheetData,
                        modifier = modifier ?: Modifier,
                        iconWidth = Dp(iconWidth),
                        iconHeight = Dp(iconHeight),
                        onDismiss = { onDismiss() },
                    )
                }
            } else {
                SdkUtils2.renderBottomSheet(
                    sheetData = sheetData,
                    modifier = modifier ?: Modifier,
                    iconWidth = Dp(iconWidth),
                    iconHeight = Dp(iconHeight),
                    onDismiss = { onDismiss() },
                    content = content as @Composable ColumnScope.(BottomSheetData, () -> Unit) -> Unit,
                )
            }
        }
    }
}
