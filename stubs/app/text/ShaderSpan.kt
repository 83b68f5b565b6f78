/* Stands in for Compose text's span that paints a run of text with a shader brush, under its renamed name. */
package app.text

import android.graphics.Shader
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush
import app.geometry.SizeOps

/**
 * A text span painted with [brush]; [size] is the size of the text it covers (packed, unspecified
 * until laid out), from which the brush's shader is made (DispatchLambda kind 0).
 */
class ShaderSpan(val brush: ShaderBrush) {
    /**
     * Compose's own span also derives its shader from this size, but this one holds no shader. The
     * shader comes only from a createShader call.
     */
    val size: MutableState<SizeOps> = mutableStateOf(SizeOps(0x7fc000007fc00000L))
}

/** The brush's shader for a size given in its packed form. */
fun ShaderBrush.createShader(packedSize: Long): Shader = createShader(Size(packedSize))

/** A text entry keyed by [key], active while its [source]'s active key is that key (kind 1). */
class KeyedEntry(val key: Any?, val source: KeySource)

/** The source of keyed entries; [activeKey] is the key of the entry active now. */
class KeySource(var activeKey: Any? = null)
