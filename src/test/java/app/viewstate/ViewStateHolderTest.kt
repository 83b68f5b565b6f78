package app.viewstate

import android.graphics.Matrix
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cached transform: a layer's matrix and its inverse, and a matrix that has none. */
@RunWith(RobolectricTestRunner::class)
class ViewStateHolderTest {

    @Test
    fun aScaleAndMoveIsUndoneByTheInverse() {
        val holder = ViewStateHolder { _, matrix: Matrix -> matrix.setScale(2f, 4f); matrix.postTranslate(10f, 20f) }
        val values = holder.computeMatrixValues(null)
        assertArrayEquals(floatArrayOf(2f, 4f, 10f, 20f), floatArrayOf(values[0], values[5], values[12], values[13]), 1e-6f)
        val inverse = holder.computeInverseValues(null)!!
        assertArrayEquals(floatArrayOf(0.5f, 0.25f, -5f, -5f), floatArrayOf(inverse[0], inverse[5], inverse[12], inverse[13]), 1e-6f)
    }

    @Test
    fun aFlatMatrixHasNoInverse() {
        val holder = ViewStateHolder { _, matrix: Matrix -> matrix.setScale(0f, 1f) }
        assertNull(holder.computeInverseValues(null))
    }
}
