package app.chat.compose2

import android.graphics.drawable.Drawable

/**
 * The result of an unsuccessful operation.
 *
 * @param errorDrawable The error drawable that should be shown in case of a failure.
 * @param reason A throwable describing the exception that caused the failure. Can be null.
 */
data class Failure(
    val errorDrawable: Drawable?,
    val reason: Throwable?,
) : ImageResult()
