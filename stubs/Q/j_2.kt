// Stands in for a shrunk class of a bundled library (nothing shows which) that the layout listener refreshes when its view's size changes.
package Q

import android.graphics.Rect

/** Refreshed ([a]) whenever the size of the view it follows changes; [getViewPort] is the area it shows. */
class j_2 {
    var refreshCount = 0
        private set

    var viewPort: Rect? = null

    fun a() {
        refreshCount++
    }
}
