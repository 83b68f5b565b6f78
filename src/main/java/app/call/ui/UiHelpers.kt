/*
 * Provides shared pieces for the call UI: a rounded full-width button, white label text in the app
 * font, a check on permission results, and a builder for a si.i_2 from a suspend block.
 */
package app.call.ui

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import app.call.ui2.l0
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import theme.AppColors
import theme.AppFonts

@Composable
fun LabeledButton(modifier: Modifier, label: String, enabled: Boolean, onClick: () -> Unit) {
    // The height comes from a dimension resource, and the corners are rounded at 25 percent. When
    // disabled, the button keeps its colors at lower alpha: 45% for the container and 60% for the
    // text.
    Button(
        onClick = onClick,
        modifier = modifier.height(dimensionResource(2131166037)).fillMaxWidth(),
        enabled = enabled,
        shape = RoundedCornerShape(25),
        colors = ButtonDefaults.buttonColors(
            containerColor = AppColors.primary,
            contentColor = Color.White,
            disabledContainerColor = AppColors.primary.copy(alpha = 0.45f),
            disabledContentColor = Color.White.copy(alpha = 0.6f),
        ),
    ) {
        Text(label)
    }
}
@Composable
fun StyledLabelText(modifier: Modifier, text: String, textAlign: TextAlign, fontSize: TextUnit) {
    // The text color is always white, so it needs a dark background such as the primary button
    // color.
    Text(
        text = text,
        modifier = modifier,
        color = Color.White,
        fontSize = fontSize,
        fontWeight = w1.w_2.l0,
        fontFamily = AppFonts.family,
        textAlign = textAlign,
    )
}
@Composable
fun LabelText(modifier: Modifier = Modifier, text: String, textAlign: TextAlign = TextAlign.Center) {
    // The font size is fixed at 19.sp, and the text is centered unless a caller overrides it.
    StyledLabelText(modifier = modifier, text = text, textAlign = textAlign, fontSize = 19.sp)
}
// True when no requested permission was granted and none of them needs a rationale.
fun shouldShowRationale(context: Context, grantResults: Map<String, Boolean>): Boolean {
    // A context that is not an Activity yields false without looking at any result.
    val activity = context as? Activity ?: return false
    // An empty map also yields true. For example, {CAMERA=false} with no rationale gives true,
    // while any granted entry gives false.
    return grantResults.isEmpty() || grantResults.entries.all { (perm, granted) ->
        !granted && !ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)
    }
}
internal fun createBottomSheet(content: suspend si.i_2.() -> Unit): si.i_2 {
    val sheet = si.i_2()
    // The coroutine is created but not started. The sheet serves as both receiver and completion,
    // and the block runs only once f0 is resumed.
    sheet.f0 = content.createCoroutineUnintercepted(sheet, sheet)
    return sheet
}
