package Q0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush

/** Compose's brush around a ready shader (ShaderBrush(shader)) under its obfuscated name. */
class r_2(private val shader: android.graphics.Shader) : ShaderBrush() {
    /** The same shader at every size; its local matrix places it. */
    override fun createShader(size: Size): android.graphics.Shader = shader
}
