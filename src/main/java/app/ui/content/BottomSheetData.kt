package app.ui.content

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.unit.Dp
import app.ui.StringResource
import app.ui.model.ButtonType

/**
 * What a bottom sheet shows (see app.call.ui.SdkUtils2.renderBottomSheet): an optional close
 * button, an optional [icon] sized by [iconWidth] and [iconHeight] (the sheet's defaults when
 * null), a [title], a [message] given as HTML, and up to two buttons, each shown only when its
 * text is set. [primaryButtonType] says how the primary button is drawn in the stacked layout.
 */
data class BottomSheetData(
    val title: StringResource,
    val message: StringResource,
    @DrawableRes val icon: Int? = null,
    val iconWidth: Dp? = null,
    val iconHeight: Dp? = null,
    val showCloseButton: Boolean = false,
    @StringRes val primaryButtonText: Int? = null,
    @StringRes val secondaryButtonText: Int? = null,
    val primaryButtonType: ButtonType = ButtonType.FILLED_BUTTON,
)
