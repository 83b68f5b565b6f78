/*
 * Holds two composable lambdas for screen content. One draws a scan line inside a caller's Box.
 * The other lays out a loading skeleton for a product card: a square shimmer block on the left,
 * and beside it a column of skeleton boxes and lines. Every size and gap comes from a
 * dimensionResource lookup, so the layout is tuned by editing those resources rather than values
 * here.
 */
package app.masterproduct

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.call.ui.drawScanLine
import skeleton.SkeletonBox
import skeleton.SkeletonLine
import theme.shimmerColor

internal object ComposeScreenContent {

    /**
     * The only step is a call to drawScanLine within the caller's BoxScope, so the caller's Box
     * sets where it appears.
     */
    val PermissionContent: @Composable BoxScope.() -> Unit = {
        drawScanLine()
    }

    // Placeholder shapes laid out inside the product card.
    val CardContent: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(2131166007))
                .padding(dimensionResource(2131166004))
        ) {
            // The thumbnail uses the Int overload of RoundedCornerShape, so its corners are
            // rounded by 8 percent of the box size.
            Box(
                Modifier
                    .size(dimensionResource(2131165347))
                    .background(shimmerColor(), RoundedCornerShape(8))
            )
            Spacer(Modifier.width(dimensionResource(2131166004)))
            // The column takes all width left after the thumbnail and the spacer.
            Column(Modifier.fillMaxWidth()) {
                // This row and the one below are identical pairs of boxes, split by a vertical
                // spacer.
                Row {
                    SkeletonBox(height = dimensionResource(2131166034))
                    Spacer(Modifier.width(dimensionResource(2131166069)))
                    SkeletonBox(height = dimensionResource(2131166040))
                }
                Spacer(Modifier.height(dimensionResource(2131166042)))
                Row {
                    SkeletonBox(height = dimensionResource(2131166034))
                    Spacer(Modifier.width(dimensionResource(2131166069)))
                    SkeletonBox(height = dimensionResource(2131166040))
                }
                Spacer(Modifier.height(dimensionResource(2131166002)))
                // Draws three text placeholders, each followed by the same spacer, so the last one
                // also leaves a gap before the final row.
                for (i in 0 until 3) {
                    SkeletonLine(0f, null, false)
                    Spacer(Modifier.height(dimensionResource(2131166002)))
                }
                Row {
                    // After the spacer, weights 1 and 0.6 split the free width: 1 / 1.6 = 62.5
                    // percent for the first box and 37.5 percent for the second.
                    SkeletonBox(modifier = Modifier.weight(1f))
                    Spacer(Modifier.width(dimensionResource(2131166004)))
                    SkeletonBox(modifier = Modifier.weight(0.6f))
                }
                Spacer(Modifier.height(dimensionResource(2131166069)))
                // The closing box reuses the thumbnail's size resource as its height.
                SkeletonBox(height = dimensionResource(2131165347))
            }
        }
    }
}
