package app.call.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import composecall.callComposable

/** Compose's painterResource under the holder that the compiled callers name. */
object PainterResources {
    @Composable
    fun painterResource(@DrawableRes id: Int): Painter = androidx.compose.ui.res.painterResource(id)
}

/** Compose's stringResource under the holder that the compiled callers name. */
object StringResources {
    @Composable
    fun stringResource(@StringRes id: Int): String = androidx.compose.ui.res.stringResource(id)

    /** [stringResource] read on [composer], as the compiled slots call it. */
    @JvmStatic
    fun stringResource(@StringRes id: Int, composer: Composer): String = callComposable(composer, 0) { stringResource(id) }
}

/** Compose's sp under the holder that the compiled slots call. */
object TextUnits {
    @JvmStatic
    fun sp(value: Int): TextUnit = value.sp
}

/** [icon] drawn in [modifier]; tapping it calls [onClick], and a null [onClick] leaves it a plain icon. */
@Composable
fun ActionButton(icon: Painter, onClick: (() -> Unit)?, modifier: Modifier) {
    Image(
        painter = icon,
        contentDescription = null,
        modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier,
    )
}
