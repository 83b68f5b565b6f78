/*
 * Two jobs share these fields. Built from a RegistryOwner and callback, attach runs the callback
 * while the owner is still INITIALIZED, registers a StageObserver, and uses needsMatrix to refuse
 * a second attach. Built from an update function, it lazily produces forward and inverse matrix
 * values as FloatArrays and recomputes them only after invalidate marks them stale.
 */
package app.viewstate

import android.graphics.Matrix
import graphics.MatrixBridge
import graphics.MatrixValues
import hooks.AttachCallback
import lifecycle.LifecycleStage
import navigation.StageObserver
import platform.MatrixMath
import registry.RegistryOwner
import store.SizedBuffer
import java.util.LinkedHashMap

// Serves either as the saved-state attach helper or as a cached transform matrix,
// depending on which constructor built it; the fields are shared by both uses.
class ViewStateHolder {
    @JvmField
    var cachedInverse: Cloneable? = null

    @JvmField
    val owner: Any

    @JvmField
    var block: Any? = null

    @JvmField
    var matrix: Any? = null

    @JvmField
    var matrixValues: Any? = null

    /**
     * In the matrix role, false means the last inversion failed, so computeInverseValues returns
     * null until a later invalidate brings a successful inversion.
     */
    @JvmField
    var valid = false

    @JvmField
    var needsMatrix = false

    /**
     * Set by invalidate and by the update-function constructor, and cleared only once the inverse
     * has been recomputed.
     */
    @JvmField
    var invalidated = false

    constructor(owner: RegistryOwner, block: AttachCallback) {
        this.owner = owner
        this.block = block
        matrix = SizedBuffer(9)
        matrixValues = LinkedHashMap<Any?, Any?>()
        valid = true
    }

    constructor(updateMatrix: (Any?, Matrix) -> Unit) {
        owner = updateMatrix
        needsMatrix = true
        invalidated = true
        valid = true
    }

    fun computeInverseValues(viewFacade: Any?): FloatArray? {
        var inverse = cachedInverse as FloatArray?
        if (inverse == null) {
            inverse = MatrixValues.identity()
            cachedInverse = inverse
        }
        if (invalidated) {
            // Inversion reads computeMatrixValues first, so a stale forward matrix is refreshed
            // before it is inverted.
            valid = MatrixMath.invert(computeMatrixValues(viewFacade), inverse)
            invalidated = false
        }
        return if (!valid) null else inverse
    }

    fun computeMatrixValues(viewFacade: Any?): FloatArray {
        var values = matrixValues as FloatArray?
        if (values == null) {
            values = MatrixValues.identity()
            matrixValues = values
        }
        if (!needsMatrix) return values
        var androidMatrix = block as Matrix?
        if (androidMatrix == null) {
            androidMatrix = Matrix()
            block = androidMatrix
        }
        @Suppress("UNCHECKED_CAST")
        (owner as (Any?, Matrix) -> Unit)(viewFacade, androidMatrix)
        val previous = matrix as Matrix?
        if (previous == null || androidMatrix != previous) {
            MatrixBridge.copyFrom(androidMatrix, values)
            // swap the two matrices so the next pass reuses the old instance
            block = previous
            matrix = androidMatrix
        }
        // Cleared even when nothing was copied, since the values array then already matches.
        needsMatrix = false
        return values
    }

    fun invalidate() {
        // Marks forward and inverse values stale; the next compute calls rebuild them lazily.
        invalidated = true
        needsMatrix = true
    }

    fun attach() {
        val host = owner as RegistryOwner
        // Attaching is allowed only while the owner's lifecycle is still INITIALIZED, and any
        // later stage throws.
        if (host.getLifecycle().currentStage() != LifecycleStage.INITIALIZED) {
            throw IllegalStateException("Restarter must be created only during owner's initialization stage")
        }
        // in this role the flag marks the registry as attached
        if (needsMatrix) {
            throw IllegalStateException("SavedStateRegistry was already attached.")
        }
        (block as AttachCallback).invoke()
        // The observer is registered after the callback runs and the flag is set last, so a
        // callback that throws leaves attach callable again.
        host.getLifecycle().register(StageObserver(1, this))
        needsMatrix = true
    }
}
