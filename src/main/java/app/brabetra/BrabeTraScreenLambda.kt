/*
 * Supplies small composable UI pieces chosen by an integer index: 0 shows white text, 1 shows a
 * white-tinted back icon, 2 and 3 show plain text, and any other value shows a fallback text. The
 * companion holds one preset instance for each index from 0 to 4. Only the icon branch touches
 * shared state, the cachedIcon field on PermissionScreens.
 */
package app.brabetra

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import app.call.ui.PermissionScreens

/**
 * The index is fixed at construction, so every call of invoke emits the same branch.
 */
class BrabeTraScreenLambda(private val index: Int) {
    @Composable
    operator fun invoke() {
        when (index) {
            0 -> {
                Text(
                    text = androidx.compose.ui.res.stringResource(id = 2131951784),
                    color = Color.White
                )
            }

            1 -> {
                // The back arrow is built once and cached for later compositions
                val imageVector = PermissionScreens.cachedIcon ?: run {
                    // The viewport matches the default size, so path units map one to one to dp,
                    // and autoMirror flips the icon in right-to-left layouts.
                    val builder = ImageVector.Builder(
                        name = "AutoMirrored.Filled.ArrowBack",
                        defaultWidth = 24.0f.dp,
                        defaultHeight = 24.0f.dp,
                        viewportWidth = 24.0f,
                        viewportHeight = 24.0f,
                        autoMirror = true
                    )
                    val vectorPathBuilder = PathBuilder()
                    // These steps trace one closed outline: the shaft spans x 20 to 7.83 between y
                    // 11 and 13, and the head's tip at (4, 12) is reached from (12, 4) by the
                    // relative step (-8, 8).
                    vectorPathBuilder.moveTo(20.0f, 11.0f)
                    vectorPathBuilder.horizontalLineTo(7.83f)
                    vectorPathBuilder.lineToRelative(5.59f, -5.59f)
                    vectorPathBuilder.lineTo(12.0f, 4.0f)
                    vectorPathBuilder.lineToRelative(-8.0f, 8.0f)
                    vectorPathBuilder.lineToRelative(8.0f, 8.0f)
                    vectorPathBuilder.lineToRelative(1.41f, -1.41f)
                    vectorPathBuilder.lineTo(7.83f, 13.0f)
                    vectorPathBuilder.horizontalLineTo(20.0f)
                    vectorPathBuilder.verticalLineToRelative(-2.0f)
                    vectorPathBuilder.close()
                    // The black fill does not show on screen, because the Icon below tints it
                    // white.
                    builder.addPath(
                        pathData = vectorPathBuilder.nodes,
                        pathFillType = DefaultFillType,
                        fill = SolidColor(Color.Black)
                    )
                    val built = builder.build()
                    // This is a field on PermissionScreens, so any other code that reads
                    // cachedIcon gets this same vector.
                    PermissionScreens.cachedIcon = built
                    built
                }
                Icon(
                    imageVector = imageVector,
                    contentDescription = "Back",
                    tint = Color.White
                )
            }

            2 -> {
                Text(
                    text = androidx.compose.ui.res.stringResource(id = 2131951651),
                )
            }

            3 -> {
                Text(
                    text = androidx.compose.ui.res.stringResource(id = 2131952401),
                )
            }

            else -> {
                // This branch runs for footerText's index 4 and for any index outside 0 to 3.
                Text(text = androidx.compose.ui.res.stringResource(id = 2131951785))
            }
        }
    }

    /**
     * There is one preset instance per branch, for indexes 0 through 4.
     */
    companion object {
        val titleText = BrabeTraScreenLambda(0)
        val backIcon = BrabeTraScreenLambda(1)
        val descriptionText = BrabeTraScreenLambda(2)
        val labelText = BrabeTraScreenLambda(3)
        val footerText = BrabeTraScreenLambda(4)
    }
}
