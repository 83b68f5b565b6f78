/*
 * Compose helpers for a camera scanning screen, plus a generic surface row and a StringBuilder
 * helper. drawScanLine slides a gradient image down the screen in an endless loop.
 * drawBarcodeScanner and drawCameraBorder both paint a half-transparent black scrim and clear a
 * centred hole in it. drawCameraBorder also stores the hole's top-left corner in state while
 * drawing, so the border image and the optional share button can read it when they are placed.
 * scannerScreen wraps three caller-supplied slots in a Surface row, and appendElement picks how to
 * append one value.
 */
package app.call.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.User
import mode.DisplayMode
import theme.LocalThemeDimens
import theme.LocalThemeShapes
import widget.BorderButton
import com.renbevan.apo.R
import java.io.IOException
import kotlin.math.roundToInt

@Composable
fun drawScanLine() {
  // The transition label is only used by animation inspection tooling and has no effect on the
  // motion itself.
  val infiniteTransition = rememberInfiniteTransition(label = stringResource(id = R.string.app_id))
  // The value moves linearly from -100 to 1000 pixels over 3000 ms, then jumps back to the start.
  // At 1500 ms it is -100 + 1100 × 0.5 = 450 px, and this range does not depend on the container's
  // height.
  val offsetY by infiniteTransition.animateFloat(
    initialValue = -100f,
    targetValue = 1000f,
    animationSpec = infiniteRepeatable(
      animation = tween(3000, easing = LinearEasing),
      repeatMode = RepeatMode.Restart,
    ),
    label = "offset_y"
  )
  // Modifier.offset takes Dp, so the pixel value is converted here. At density 2.0, 450 px becomes
  // 225 dp.
  val offsetYDp = with(LocalDensity.current) { offsetY.toDp() }

  // zIndex 1 draws the line above siblings left at the default z order.
  Image(
    painter = painterResource(R.drawable.gradient_scan_line),
    contentDescription = "scan line",
    modifier = Modifier
      .fillMaxWidth()
      .offset(y = offsetYDp)
      .zIndex(1f),
    contentScale = ContentScale.FillWidth,
    alpha = 0.5f
  )
}

@Composable
fun BoxScope.drawBarcodeScanner() {
  val painter = painterResource(R.drawable.qr_code_scanner_24px)
  val density = LocalDensity.current
  val qrCodeSize = remember { 240 }
  // This is computed once, with the density of the first composition. At density 3.0, 240 dp
  // becomes 720 px.
  val qrCodeSizePx = remember { with(density) { qrCodeSize.dp.toPx() } }

  Canvas(
    modifier = Modifier.fillMaxSize(),
    onDraw = remember<DrawScope.() -> Unit> {
      {
        // dim the preview around the square behind the scanner icon
        val left = (size.width - qrCodeSizePx) / 2
        // Example: on a 1080×1920 canvas with a 720 px square, left = 180 and top = 600.
        val top = (size.height - qrCodeSizePx) / 2
        // The scrim must be drawn first, because the clear below punches its hole only in pixels
        // that already exist.
        drawRect(color = Color.Black.copy(alpha = 0.5f))
        // BlendMode.Clear wipes the destination to transparent whatever colour is passed, so the
        // preview shows through the square.
        drawRect(
          color = Color.Transparent,
          topLeft = Offset(left, top),
          size = Size(qrCodeSizePx, qrCodeSizePx),
          blendMode = BlendMode.Clear
        )
      }
    }
  )

  // The icon is centred at the same 240 dp as the cleared square, so it sits exactly over the
  // hole.
  Image(
    painter = painter,
    contentDescription = "barcode scanner",
    modifier = Modifier
      .align(Alignment.Center)
      .size(qrCodeSize.dp),
  )
}

@Composable
fun BoxScope.drawCameraBorder(showShareButton: Boolean, onShareButtonClick: () -> Unit) {
  val painter = painterResource(R.drawable.scan_camera_border)
  val density = LocalDensity.current
  val frameWidth = dimensionResource(R.dimen.scan_frame_width)
  val frameHeight = dimensionResource(R.dimen.scan_frame_height)
  val cornerRadiusPx = with(density) { dimensionResource(R.dimen.scan_frame_corner_radius).toPx() }
  val frameWidthPx = with(density) { frameWidth.toPx() }
  val frameHeightPx = with(density) { frameHeight.toPx() }
  // top-left corner of the frame, measured while drawing the overlay
  val frameTop = remember { mutableFloatStateOf(0f) }
  val frameLeft = remember { mutableFloatStateOf(0f) }

  Canvas(
    modifier = Modifier.fillMaxSize(),
    onDraw = remember<DrawScope.() -> Unit>(frameWidthPx, frameHeightPx, cornerRadiusPx) {
      {
        val left = (size.width - frameWidthPx) / 2
        val top = (size.height - frameHeightPx) / 2
        // These state writes happen during drawing, and the offset lambda reads them during
        // placement. So the values seen at placement come from the last draw, and they start at 0
        // before any draw has run.
        frameLeft.floatValue = left
        frameTop.floatValue = top
        drawRect(color = Color.Black.copy(alpha = 0.5f))
        drawRoundRect(
          color = Color.Transparent,
          topLeft = Offset(left, top),
          size = Size(frameWidthPx, frameHeightPx),
          cornerRadius = CornerRadius(cornerRadiusPx),
          blendMode = BlendMode.Clear
        )
      }
    }
  )

  // The offset is measured from the box's top-left corner, matching the full-size Canvas, so the
  // border image lines up with the cleared rounded rectangle.
  Image(
    painter = painter,
    contentDescription = "scan camera border",
    modifier = Modifier
      .size(frameWidth, frameHeight)
      .offset(
        remember<Density.() -> IntOffset> {
          { IntOffset(frameLeft.floatValue.roundToInt(), frameTop.floatValue.roundToInt()) }
        }
      ),
  )

  if (showShareButton) {
    // The height stays 0 until onSizeChanged reports the first measured size.
    val buttonHeight = remember { mutableIntStateOf(0) }
    // Example: a 300 dp frame gives a 255 dp button.
    val buttonWidth = frameWidth * 0.85f

    val buttonModifier = Modifier
      .width(buttonWidth)
      .onSizeChanged(remember<(IntSize) -> Unit> { { buttonHeight.intValue = it.height } })

    // The frame position and button height are state read each time the lambda runs, so they are
    // not keys here.
    val buttonOffset = remember<Density.() -> IntOffset>(frameWidthPx, density, buttonWidth, frameHeightPx) {
      {
        // centre the button on the bottom edge of the frame
        val buttonWidthPx = with(density) { buttonWidth.toPx() }
        // Example: left 90, frame 900 px wide, button 765 px wide gives x = 90 + 67.5 = 157.5,
        // rounded to 158. With top 500, frame height 1200 and button height 120, y = 500 + 1200 −
        // 60 = 1640, so the button straddles the frame's bottom edge.
        IntOffset(
          x = (frameLeft.floatValue + (frameWidthPx - buttonWidthPx) / 2).roundToInt(),
          y = (frameTop.floatValue + frameHeightPx - buttonHeight.intValue / 2f).roundToInt()
        )
      }
    }

    BorderButton(
      modifier = buttonModifier.offset(buttonOffset),
      onClick = onShareButtonClick,
    )
  }
}

@Composable
fun scannerScreen(
  channel: Channel,
  user: User?,
  connectionState: ConnectionState,
  modifier: Modifier,
  users: List<User> = emptyList(),
  mode: DisplayMode = DisplayMode.Default,
  color: Color,
  shape: Shape = LocalThemeShapes.current.surfaceShape,
  elevation: Dp = LocalThemeDimens.current.surfaceElevation,
  onClick: () -> Unit,
  onChannelClick: (Channel) -> Unit = {},
  onSecondaryClick: () -> Unit = {},
  leadingContent: @Composable RowScope.() -> Unit,
  centerContent: @Composable RowScope.() -> Unit,
  trailingContent: @Composable RowScope.() -> Unit,
) {
  Surface(
    modifier = modifier.fillMaxWidth(),
    shape = shape,
    color = color,
    shadowElevation = elevation,
  ) {
    // The slots run in order, leading, centre, then trailing, each centred vertically. Any space
    // sharing is decided by the slots themselves through RowScope.
    Row(
      modifier = Modifier.fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      leadingContent()
      centerContent()
      trailingContent()
    }
  }
}

@Throws(IOException::class)
fun <T> StringBuilder.appendElement(element: T, transform: ((T) -> CharSequence)?) {
  // A non-null transform takes priority over the type checks. For example, appendElement(5) {
  // "#$it" } appends "#5", while appendElement(5, null) falls through to toString and appends "5".
  when {
    transform != null -> append(transform(element))
    // A null element goes through StringBuilder.append(CharSequence?), which writes the text
    // "null".
    element == null || element is CharSequence -> append(element as CharSequence?)
    // A Char is appended as a single character rather than through toString.
    element is Char -> append(element as Char)
    else -> append(element.toString())
  }
}
