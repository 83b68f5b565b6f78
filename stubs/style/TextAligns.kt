package style

import androidx.compose.ui.text.style.TextAlign

/** Compose's TextAlign from its packed value (1 Left ... 6 End), as compiled code builds it. */
fun TextAlignValue(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
