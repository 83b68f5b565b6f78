@file:OptIn(com.skydoves.landscapist.InternalLandscapistApi::class)

package com.squareup.wire

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.IntSize
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.StableHolder

/**
 * Stands in for landscapist-coil's CoilThumbnail under the obfuscated name the decompiled loading
 * slot calls. The library keeps it private to its file and reaches it through a synthetic accessor,
 * which Kotlin can't name, so this calls that accessor by reflection.
 */
object n_2 {
    /**
     * Found by name at first use, so a renamed accessor fails then with a reflection exception
     * rather than at build.
     */
    private val thumbnail by lazy {
        Class.forName("com.skydoves.landscapist.coil.CoilImage__CoilImageKt").getMethod(
            "access\$CoilThumbnail-4goxYXU",
            Long::class.javaPrimitiveType,
            StableHolder::class.java,
            ImageOptions::class.java,
            StableHolder::class.java,
            Composer::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
        )
    }

    /**
     * Loads and draws a thumbnail of the request in [request] at [size] with the loader in
     * [loader], while the full image loads.
     */
    @JvmStatic
    fun b(size: IntSize, request: StableHolder<*>, options: ImageOptions, loader: StableHolder<*>, composer: Composer, changed: Int) {
        // IntSize packs the width in the high and the height in the low 32 bits.
        val packed = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
        thumbnail.invoke(null, packed, request, options, loader, composer, changed, 0)
    }
}
