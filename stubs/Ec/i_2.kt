@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Ec

import androidx.compose.ui.graphics.painter.Painter
import coil.compose.AsyncImagePainter
import coil.compose.transformOf

/**
 * Stands in for coil-compose's painter-state transform under its obfuscated name: while loading it
 * shows [placeholder], and on an error or a null model [error] ([kind] is the place that built it).
 */
class i_2(private val placeholder: Painter?, @JvmField val kind: Int, private val error: Painter?) : fh.l {
    private val transform = transformOf(placeholder, error, error)

    override fun invoke(state: Any?): Any? = transform(state as AsyncImagePainter.State)
}
