package app.chat.compose2

import android.graphics.drawable.Drawable
import app.async2.DataSource

/**
 * The result of a successful operation.
 *
 * @param drawable The output drawable for the request. Can be null.
 * @param dataSource The [DataSource] that provided the [drawable].
 */
data class Success(
    val drawable: Drawable?,
    val dataSource: DataSource,
) : ImageResult()
