package composables

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.Modifier
import com.skydoves.landscapist.InternalLandscapistApi
import com.skydoves.landscapist.constraints.constraint

/** Stands in for landscapist's constraint modifier under the renamed name the image slot calls. */
object ImageModifiers {
    /** A modifier that keeps an image within the constraints of [scope], the box it loads in. */
    @OptIn(InternalLandscapistApi::class)
    fun fillScope(scope: BoxWithConstraintsScope): Modifier = Modifier.constraint(scope)
}
