package imagestate

import android.graphics.drawable.Drawable
import app.async2.DataSource
import app.chat.compose2.Failure
import app.chat.compose2.ImageResult
import app.chat.compose2.Success
import com.skydoves.landscapist.ImageLoadState

/**
 * Stands in for landscapist-coil's toCoilImageState under the renamed name the image slots call,
 * mapping onto the tree's copies of its Coil image states ([ImageResult]); the data source keeps
 * its name (memory, disk or network).
 */
object ImageResults {
    /** [state] as a Coil image state: a drawable result keeps its drawable, anything else none. */
    fun from(state: ImageLoadState): ImageResult = when (state) {
        is ImageLoadState.None -> ImageResult.None
        is ImageLoadState.Loading -> ImageResult.Loading
        is ImageLoadState.Success -> Success(state.data as? Drawable, DataSource.valueOf(state.dataSource.name))
        is ImageLoadState.Failure -> Failure(state.data as? Drawable, state.reason)
    }
}
