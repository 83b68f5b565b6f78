package util

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

/**
 * Reads Parcelables from a Bundle the same way on every API level.
 */
object BundleHelper {

    /** The Parcelable of [clazz] stored under [key], or null. */
    @JvmStatic
    fun <T : Parcelable> getParcelable(bundle: Bundle, key: String, clazz: Class<T>): T? =
        BundleCompat.getParcelable(bundle, key, clazz)
}
