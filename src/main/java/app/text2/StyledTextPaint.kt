/*
 * Extends TextPaint with cached text styling, so a setter touches the underlying paint only when
 * its input differs from the one last stored. Decoration, blend mode, shadow, brush and draw style
 * are each kept in a field and compared before any paint call. Brush handling switches between a
 * plain colour and a shader. A shader brush builds a derived shader for a given size, while a
 * solid colour or a null brush clears that shader state. Blend, shader and stroke settings go
 * through a PaintHelper that is created on first use and wraps this paint.
 */
package app.text2

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import app.call.ui2.MasterProductScreens
import app.call.ui.scaleSize
import app.graphics.EmptyPath
import androidx.compose.ui.text.style.TextDecoration
import graphics.GraphicsUtils
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.SolidColor
import graphics.PaintHelper
import androidx.compose.ui.graphics.Brush
import app.graphics.DrawStyle
import app.graphics.Stroke
import geometry.Offsets
import geometry.Size
import layoutnode.ShaderLambda
import runtime.ComposeUpdater
import runtime.DerivedState

/**
 * خلق خصيصاً لإدارة خصائص TextPaint المخصصة أثناء عمليات رسم النصوص.
 */
class StyledTextPaint(flags: Int) : TextPaint(flags) {

    @JvmField
    var paintHelper: PaintHelper? = null

    /**
     * Creates the helper on the first call and caches it, so later setters reuse one helper bound
     * to this paint.
     */
    fun getPaintHelper(): PaintHelper = paintHelper ?: PaintHelper(this).also { paintHelper = it }

    @JvmField
    var textDecoration: TextDecoration? = null

    /**
     * Null is ignored and keeps the previous decoration. Bit 0 of mask turns on underline and bit
     * 1 strike-through, so a mask of 3 sets both and a mask of 1 sets only underline.
     */
    fun setTextDecoration(newTextDecoration: TextDecoration?) {
        if (newTextDecoration != null) {
            if (this.textDecoration != newTextDecoration) {
                this.textDecoration = newTextDecoration
                val flag = newTextDecoration.mask
                this.isUnderlineText = (flag or 1) == flag
                val flag2 = this.textDecoration!!.mask
                this.isStrikeThruText = (flag2 or 2) == flag2
            }
        }
    }

    @JvmField
    var blendMode: Int = 0

    fun setBlendMode(newBlendMode: Int) {
        // An unchanged mode returns early, so neither the helper nor the stored field is touched.
        if (GraphicsUtils.isSameBlendMode(newBlendMode, this.blendMode)) {
            return
        }
        getPaintHelper().setBlendMode(newBlendMode)
        this.blendMode = newBlendMode
    }

    @JvmField
    var shadow: Shadow? = null

    /**
     * Null leaves the current shadow in place, while Shadow.None clears the shadow layer.
     */
    fun setShadow(newShadow: Shadow?) {
        if (newShadow != null) {
            if (this.shadow != newShadow) {
                this.shadow = newShadow
                if (newShadow == Shadow.None) {
                    clearShadowLayer()
                } else {
                    val shadowOffset = newShadow.offset
                    val radius = newShadow.blurRadius
                    // Android's Paint removes the shadow layer when the radius is 0, so a zero
                    // blur is replaced by the smallest positive float to keep an unblurred shadow.
                    setShadowLayer(
                        if (radius == 0.0f) Float.MIN_VALUE else radius,
                        Offsets.x(shadowOffset),
                        Offsets.y(shadowOffset),
                        GraphicsUtils.toArgb(newShadow.color)
                    )
                }
            }
        }
    }

    @JvmField
    var brush: Brush? = null

    @JvmField
    var shaderBrushSize: Size? = null

    @JvmField
    var shaderState: DerivedState? = null

    /**
     * Null clears every brush field and the shader. A SolidColor goes through setSolidColor with
     * alpha applied by scaleSize. Any other Brush type leaves the paint unchanged.
     */
    fun setBrush(newBrush: Brush?, size: Long, alpha: Float) {
        if (newBrush == null) {
            shaderState = null
            brush = null
            shaderBrushSize = null
            shader = null
        } else if (newBrush is SolidColor) {
            setSolidColor(scaleSize(alpha, newBrush.value).value.toLong())
        } else if (newBrush is ShaderBrush) {
            // The shader is rebuilt only for a new brush or size; the sentinel size value leaves it unchanged
            if (brush != newBrush || shaderBrushSize == null || !Size.isEqual(shaderBrushSize!!.packedValue, size)) {
                // When this is skipped, the previous shaderState stays and is applied again below.
                if (size != 9205357640488583168L) {
                    brush = newBrush
                    shaderBrushSize = Size(size)
                    // Derived state computes the shader from the size and brush when its value is
                    // first read, not at this line.
                    shaderState = ComposeUpdater.derivedStateOf(ShaderLambda(1, size, newBrush))
                }
            }

            // Runs on every ShaderBrush call, even when the brush and size are unchanged, and the
            // alpha is applied after the shader.
            getPaintHelper().setShader(shaderState?.value as Shader?)
            MasterProductScreens.applyTextAlpha(this, alpha)
        }
    }

    fun setSolidColor(color: Long) {
        // 16L is left without effect
        if (color != 16L) {
            this.color = GraphicsUtils.toArgb(color)
            // Clearing the shader state matters because Android's Paint draws with its shader
            // instead of color while one is set.
            shaderState = null
            brush = null
            shaderBrushSize = null
            shader = null
        }
    }

    @JvmField
    var drawStyle: DrawStyle? = null

    /**
     * Null and an equal style leave the paint as it is. EmptyPath.INSTANCE switches to fill. A
     * Stroke sets style 1 through the helper and copies width, miter, cap, join and path effect.
     * Any other DrawStyle is stored without changing the paint.
     */
    fun setDrawStyle(newDrawStyle: DrawStyle?) {
        if (newDrawStyle == null) {
            return
        }
        if (drawStyle != newDrawStyle) {
            drawStyle = newDrawStyle
            if (newDrawStyle == EmptyPath.INSTANCE) {
                style = Paint.Style.FILL
            } else if (newDrawStyle is Stroke) {
                val pHelper = getPaintHelper()
                pHelper.setStyle(1)
                val ph2 = getPaintHelper()
                ph2.setStrokeWidth(newDrawStyle.width)
                getPaintHelper().paint.strokeMiter = newDrawStyle.miter
                getPaintHelper().setStrokeCap(newDrawStyle.cap)
                getPaintHelper().setStrokeJoin(newDrawStyle.join)
                getPaintHelper().setPathEffect(newDrawStyle.pathEffect)
            }
        }
    }
}
