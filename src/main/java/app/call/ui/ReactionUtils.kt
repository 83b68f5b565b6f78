/*
 * Places selection-style handles in popups and draws a cached corner-and-circle bitmap. It also
 * copies reactions with a new owner or sync status. BubbleLayout decides which side a handle
 * points to, builds its anchor and semantics, and passes the drawing to ReactionPicker, which
 * shows it in a popup positioned by the offset provider. drawToBitmap shares three mutable fields
 * across calls and reuses the bitmap, canvas and draw scope until a larger box is needed. The
 * reaction extensions never modify their receiver; each returns a copy.
 */
package app.call.ui

import anchors.HandleAnchor
import anchors.HandleAnchors
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.semantics.semantics
import canvasdraw.CanvasScope
import canvasdraw.DrawOps
import drawcache.DrawCacheScope
import drawing.HandleDrawer
import graphics.BitmapImage
import graphics.Colors
import graphics.Graphics
import graphics.Canvas2 as ImageCanvas
import graphics.bitmap
import handles.HandleContent
import handles.HandleMetrics
import handles.HandlePositionProvider
import handles.HandleSemantics
import handles.OffsetProvider
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.models.User
import kotlin.math.ceil
import popup.HandlePopup
import popup.PopupOptions
import results.SyncFailure
import results.SyncOutcome
import results.SyncSuccess
import support.ErrorChecks
import geometry.Offsets
import geometry.Sizes
import androidx.compose.ui.text.style.ResolvedTextDirection as HandleDirection

object ReactionUtils {

    /**
     * Shared by drawToBitmap calls. It is replaced when it is missing or too small for the
     * requested box.
     */
    var cachedBitmap: BitmapImage? = null

    /**
     * Created from cachedBitmap and replaced together with it, so it always draws into the current
     * bitmap.
     */
    var cachedCanvas: ImageCanvas? = null

    /**
     * Created on the first drawToBitmap call and kept afterwards, because its size comes from
     * drawParams rather than from the scope itself.
     */
    var cachedDrawScope: CanvasScope? = null

    /**
     * Shows [content] in a popup placed by [offsetProvider] relative to [anchor].
     */
    @Composable
    fun ReactionPicker(
        offsetProvider: OffsetProvider,
        anchor: HandleAnchor,
        content: @Composable () -> Unit
    ) {
        // The position provider is reused until anchor or offsetProvider changes.
        val positionProvider = remember(anchor, offsetProvider) {
            HandlePositionProvider(anchor, offsetProvider)
        }
        HandlePopup.Show(positionProvider, null, PopupOptions(1, false, false), content)
    }





    /**
     * Computes which side the handle points to, then shows it in a popup anchored on that side.
     * minTouchTarget is passed unchanged to HandleContent.Draw.
     */
    @Composable
    fun BubbleLayout(
        offsetProvider: OffsetProvider,
        isStart: Boolean,
        direction: HandleDirection,
        reversed: Boolean,
        minTouchTarget: Long = 9205357640488583168L,
        modifier: Modifier
    ) {
        // A start handle points left in Ltr, an end handle in Rtl; [reversed] swaps both cases
        val isLeft = if (isStart) {
            // Example: a start handle with Rtl and reversed false is not left, so it gets the
            // right anchor.
            direction == HandleDirection.Ltr && !reversed || direction == HandleDirection.Rtl && reversed
        } else {
            // The end handle takes the negation, so start and end handles always point opposite
            // ways for the same direction and reversed flag.
            !(direction == HandleDirection.Ltr && !reversed || direction == HandleDirection.Rtl && reversed)
        }
        val anchor = if (isLeft) HandleAnchors.left else HandleAnchors.right
        // Semantics are rebuilt when isStart, offsetProvider or isLeft change. direction and
        // reversed reach them only through isLeft.
        val semantics = remember(isStart, offsetProvider, isLeft) {
            HandleSemantics(offsetProvider, isStart, isLeft)
        }
        val handleModifier = modifier.semantics(false, semantics)
        val viewConfiguration = LocalViewConfiguration.current
        ReactionPicker(offsetProvider, anchor) {
            HandleContent.Draw(viewConfiguration, minTouchTarget, isLeft, handleModifier, offsetProvider)
        }
    }

    /**
     * Shows an empty Spacer of the fixed handle size, whose look comes entirely from the drawing
     * modifier built from provider and enabled.
     */
    @Composable
    fun ShadowBox(
        modifier: Modifier,
        provider: () -> Unit,
        enabled: Boolean
    ) {
        Spacer(
            HandleAnchors.withDrawing(
                modifier.size(HandleMetrics.width, HandleMetrics.height),
                HandleDrawer(provider, enabled, 2)
            )
        )
    }

    /**
     * Throws when [from] is greater than [to].
     */
    inline fun checkRange(from: Int, to: Int) {
        // Example: checkRange(5, 3) throws, while equal values pass.
        when {
            from > to -> throw IndexOutOfBoundsException("toIndex ($from) is greater than size ($to).")
        }


    }

    /**
     * Draws a filled corner and circle of the given radius into a cached bitmap and returns it.
     */
    fun drawToBitmap(scope: DrawCacheScope, f: Float): BitmapImage {
        // Calculate the size of the box
        val boxSize = ceil(f).toInt() * 2

        // Reuse the cached bitmap and canvas while they are large enough
        var imageBitmap = cachedBitmap
        var canvas = cachedCanvas
        var drawScope = cachedDrawScope
        // A rebuild happens when the cache is missing or boxSize exceeds either side. Example: f =
        // 4.2 gives boxSize 10, so a cached 8×8 bitmap is replaced and a 12×12 one is reused.
        if (imageBitmap == null || canvas == null ||
            boxSize > imageBitmap.bitmap.width || boxSize > imageBitmap.bitmap.height
        ) {
            imageBitmap = Graphics.createImage(boxSize, boxSize, 1)
            cachedBitmap = imageBitmap
            canvas = Graphics.canvasFor(imageBitmap)
            cachedCanvas = canvas
        }
        // The draw scope does not depend on the box size, so it is created once and kept.
        if (drawScope == null) {
            drawScope = CanvasScope()
            cachedDrawScope = drawScope
        }
        val layoutDirection = scope.cacheParams.layoutDirection
        val bitmap = imageBitmap.bitmap
        // Uses the bitmap's real size, which exceeds boxSize when a larger cached bitmap is
        // reused, so the clearing rectangle covers the whole bitmap.
        val imageSize = Sizes.of(bitmap.width.toFloat(), bitmap.height.toFloat())

        // Point the draw scope at the bitmap canvas, then restore its previous parameters
        val drawParams = drawScope.drawParams
        // The previous parameters are saved so the shared draw scope can be pointed at this canvas
        // and then put back.
        val previousDensity = drawParams.density
        val previousLayoutDirection = drawParams.layoutDirection
        val previousCanvas = drawParams.canvas
        val previousSize = drawParams.size
        drawParams.density = scope
        drawParams.layoutDirection = layoutDirection
        drawParams.canvas = canvas
        drawParams.size = imageSize
        canvas.save()
        // Clears the whole bitmap first, so shapes from an earlier, larger radius do not remain.
        DrawOps.drawRect(drawScope, Colors.erase, 0L, drawScope.size(), 0.0F, null, 58)
        // Fills an f-by-f square at the origin and a circle of radius f centred at (f, f). With f
        // = 4.2 both together cover up to 8.4 on each axis.
        DrawOps.drawRect(drawScope, Graphics.color(4278190080L), 0L, Sizes.of(f, f), 0.0F, null, 120)
        DrawOps.drawCircle(drawScope, Graphics.color(4278190080L), f, Offsets.of(f, f), 120)
        canvas.restore()
        // Restoring all four fields leaves the draw scope exactly as it was before this call.
        drawParams.density = previousDensity
        drawParams.layoutDirection = previousLayoutDirection
        drawParams.canvas = previousCanvas
        drawParams.size = previousSize
        // The returned bitmap is the shared cached instance, so a later call with the same or a
        // smaller radius draws into it again.
        return imageBitmap
    }

    /**
     * Assigns the reaction to [currentUser] and sets its sync status depending on [isOnline].
     */
    fun Reaction.markAsOwn(
        currentUser: User,
        isOnline: Boolean,
        enforceUnique: Boolean
    ): Reaction {
        // Online reactions start as IN_PROGRESS; offline ones are marked SYNC_NEEDED.
        return copy(
            user = currentUser,
            userId = currentUser.id,
            syncStatus = if (isOnline) SyncStatus.IN_PROGRESS else SyncStatus.SYNC_NEEDED,
            enforceUnique = enforceUnique
        )
    }

    /**
     * Update the sync status to completed or failed depending on [result].
     */
    fun Reaction.withSyncResult(
        result: SyncOutcome
    ): Reaction {
        // A failure judged permanent becomes FAILED_PERMANENTLY. Any other failure returns to
        // SYNC_NEEDED, the same status markAsOwn gives an offline reaction.
        return when (result) {
            is SyncSuccess ->
                copy(syncStatus = SyncStatus.COMPLETED)

            is SyncFailure -> {
                val status = if (ErrorChecks.isPermanent(result.error)) {
                    SyncStatus.FAILED_PERMANENTLY
                } else {
                    SyncStatus.SYNC_NEEDED
                }
                copy(syncStatus = status)
            }
        }
    }
}
