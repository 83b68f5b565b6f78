package app.call.ui2

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import io.getstream.chat.android.models.Attachment
import style.ComponentPadding
import style.ComponentSize

// Maps Chat SDK Attachment to a preview URL string (thumb > image).
fun Attachment.previewUrl(): String? = thumbUrl ?: imageUrl

// Applies the given paddings to a modifier.
fun Modifier.applyPadding(
    padding: ComponentPadding,
): Modifier = this.padding(
    start = padding.start,
    top = padding.top,
    end = padding.end,
    bottom = padding.bottom,
)

// Sizes a modifier: Infinity on both axes fills, Infinity on one axis fills and pins the other, Unspecified leaves that axis free, else pins both axes.
fun Modifier.applySize(
    size: ComponentSize,
): Modifier = when {
    // Branch order matters: the both-Infinity case must come before the single-axis checks, and
    // Infinity is checked before Unspecified, so Infinity width with Unspecified height lands on
    // the next branch.
    size.width == Dp.Infinity && size.height == Dp.Infinity -> fillMaxSize()
    size.width == Dp.Infinity -> fillMaxWidth().height(size.height)
    size.height == Dp.Infinity -> fillMaxHeight().width(size.width)
    // An Unspecified axis adds no constraint on that axis, so only the other axis is pinned.
    size.width == Dp.Unspecified -> height(size.height)
    size.height == Dp.Unspecified -> width(size.width)
    else -> this.size(width = size.width, height = size.height)
}
