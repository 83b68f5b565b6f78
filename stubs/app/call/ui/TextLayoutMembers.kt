package app.call.ui

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult

/*
 * Members of Compose UI's text layout result under the names that selectRange reads; each hands
 * on to the real member.
 */

/** The input the text was laid out from. */
val TextLayoutResult.input: TextLayoutInput get() = layoutInput

/** The plain text of an annotated string. */
val AnnotatedString.value: String get() = text

/** The line that holds the character at [offset]. */
fun TextLayoutResult.lineAt(offset: Int): Int = getLineForOffset(offset)

/** The bounding box of the character at [offset]. */
fun TextLayoutResult.boundsAt(offset: Int): Rect = getBoundingBox(offset)

/** The cursor's rectangle before the character at [offset]. */
fun TextLayoutResult.cursorBoundsAt(offset: Int): Rect = getCursorRect(offset)
