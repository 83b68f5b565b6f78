package ui.text

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.text.TextLayoutResult
import ui.graphics.AndroidPath

/** A laid-out text, as the selection's clip reads it: Compose's TextLayoutResult. */
class TextLayout(private val result: TextLayoutResult) {
    /** The outline of the characters [start] until [end], as a platform path. */
    fun getPathForRange(start: Int, end: Int): AndroidPath =
        AndroidPath(android.graphics.Path(result.getPathForRange(start, end).asAndroidPath()))

    fun getBoundingBox(offset: Int): Rect = result.getBoundingBox(offset)

    fun getLineForOffset(offset: Int): Int = result.getLineForOffset(offset)
}

/** A range of a text: from [start] until [end]. */
class TextSegment(val start: Int, val end: Int)
