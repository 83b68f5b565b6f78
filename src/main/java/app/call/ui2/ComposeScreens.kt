/*
 * Builds a full-screen Compose layout: a white box pushed below the system bars holds a padded
 * column. The column stacks a card that takes all leftover height, an 8dp spacer, then a row of
 * two buttons that forward to the caller's onConfirm and onCancel. While it is shown, the system
 * back press is consumed. The object also hosts a FrameLayout through AndroidView and checks
 * whether a RoundRect's corners are uniform. Sizes come from dimension resources.
 */
package app.call.ui2

import android.widget.FrameLayout
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import theme.AppColors

/**
 * A stateless object with no fields, so its functions can be called from anywhere without setup.
 */
object ComposeScreens {

    /**
     * The card's weight(1f) is measured after the spacer and the fixed-height button row, so it
     * gets exactly the height they leave.
     */
    @Composable
    fun TopBarScaffold(
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    ) {
        // An enabled BackHandler with an empty body intercepts back presses while this is
        // composed, so they never reach earlier handlers or the activity default.
        BackHandler { }

        // Padding comes before background in the chain, so white is painted only inside the padded
        // area and the status-bar strip above is left untouched.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = WindowInsets.systemBars.asPaddingValues().calculateTopPadding())
                .background(Color.White)
        ) {
            // Padding is applied before fillMaxSize, so the column fills the box minus that inset
            // on every side.
            Column(
                modifier = Modifier
                    .padding(dimensionResource(2131166011))
                    .fillMaxSize()
            ) {
                // Content card taking the remaining height above the buttons
                Card(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(dimensionResource(2131166004)),
                    colors = CardDefaults.cardColors(containerColor = Color.White)
                ) { }

                // Space
                Spacer(modifier = Modifier.height(8.dp))

                // Action buttons wired to the callbacks
                ContentPane(
                    onConfirm = onConfirm,
                    onCancel = onCancel
                )
            }
        }
    }

    /**
     * The gap between the buttons uses the same dimension resource as every corner radius here, so
     * changing it alters both.
     */
    @Composable
    fun ContentPane(
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    ) {
        // Two equally wide buttons: outlined cancel, filled confirm
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(2131166046))
                .height(dimensionResource(2131166037)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131166004))
        ) {
            // Both buttons have weight(1f), so they split the width left after the gap. For
            // example, a 300-wide row with a 12 gap gives each button 144.
            OutlinedButton(
                onClick = { onCancel() },
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                shape = RoundedCornerShape(dimensionResource(2131166004)),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = AppColors.accent),
                border = BorderStroke(dimensionResource(2131166001), AppColors.accent)
            ) { Text("") }
            // This is the filled counterpart of the cancel button. Its pressed elevation reuses
            // the row's top-padding resource.
            Button(
                onClick = { onConfirm() },
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                shape = RoundedCornerShape(dimensionResource(2131166004)),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent),
                elevation = ButtonDefaults.buttonElevation(
                    defaultElevation = dimensionResource(2131166033),
                    pressedElevation = dimensionResource(2131166046)
                )
            ) { Text("") }
        }
    }

    /**
     * The content of [TopBarScaffold]'s card (the embedded view host), in the form the compiled
     * card slot calls it.
     */
    fun cardContent(changed: Int, composer: androidx.compose.runtime.Composer) =
        composecall.callComposable(composer, changed) { EmbeddedViewHost() }

    /**
     * Hosts a platform view container that fills the available space.
     */
    @Composable
    fun EmbeddedViewHost() {
        // The remembered holder survives recomposition and is filled by the factory with the
        // created FrameLayout.
        val container = remember { mutableStateOf<FrameLayout?>(null) }

        // No update lambda is given, so after creation recompositions leave the FrameLayout
        // unchanged.
        AndroidView(
            factory = { context -> FrameLayout(context).also { container.value = it } },
            modifier = Modifier.fillMaxSize()
        )
    }

    // Returns true when all four corners share the same radius on both axes
    fun hasUniformCornerRadius(shape: RoundRect): Boolean {
        // Every value is compared with the top-left x using exact float equality. With all corners
        // at (8, 8) it returns true. If only the bottom-left y is 4, the last clause fails and it
        // returns false.
        return shape.topLeftCornerRadius.x == shape.topLeftCornerRadius.y &&
            shape.topLeftCornerRadius.x == shape.topRightCornerRadius.x &&
            shape.topLeftCornerRadius.x == shape.topRightCornerRadius.y &&
            shape.topLeftCornerRadius.x == shape.bottomRightCornerRadius.x &&
            shape.topLeftCornerRadius.x == shape.bottomRightCornerRadius.y &&
            shape.topLeftCornerRadius.x == shape.bottomLeftCornerRadius.x &&
            shape.topLeftCornerRadius.x == shape.bottomLeftCornerRadius.y
    }
}
