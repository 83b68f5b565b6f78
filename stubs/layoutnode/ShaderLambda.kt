package layoutnode

import android.graphics.Shader
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush

/**
 * Stands in for the bundled Compose text's shader-brush lambda: kind 1, the one the text paint
 * derives its shader state from, makes [brush]'s shader for the packed [size].
 */
class ShaderLambda(private val kind: Int, private val size: Long, private val brush: ShaderBrush) : () -> Shader? {
    override fun invoke(): Shader? = brush.createShader(Size(size))
}
