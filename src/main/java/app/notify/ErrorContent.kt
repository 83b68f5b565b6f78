package app.notify

import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.CornerSize

/**
 * A corner size of a fixed number of pixels, whatever the size of the shape (Material's
 * [AbsoluteCornerSize]).
 */
class ErrorContent(size: Int) : CornerSize by AbsoluteCornerSize(size.toFloat())
