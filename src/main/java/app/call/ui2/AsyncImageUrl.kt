/*
 * Shows a remote image cropped to fill the given modifier's bounds, with a single caller-supplied
 * composable standing in both while the request is in flight and after it fails.
 */
package app.call.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.SubcomposeAsyncImage

/**
 * Loads the image at [imageUrl] with Coil; [placeholderContent] shows while it loads and in its
 * place when it cannot be loaded.
 */
@Composable
fun AsyncImageUrl(
    imageUrl: String,
    modifier: Modifier,
    contentDescription: String?,
    placeholderContent: @Composable () -> Unit,
) {
    // The subcompose variant is what lets the loading and error slots take whole composables
    // rather than painters, so the same placeholder lambda can fill both.
    SubcomposeAsyncImage(
        model = imageUrl,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = ContentScale.Crop,
        loading = { placeholderContent() },
        error = { placeholderContent() },
    )
}
