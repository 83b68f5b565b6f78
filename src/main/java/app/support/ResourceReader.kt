/*
 * A single static entry to Material's attribute reader, so Java callers get a color state list
 * without calling MaterialResources directly.
 */
package app.support

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import com.google.android.material.resources.MaterialResources

/**
 * Reads styled attributes the way Material components do, through Material's
 * [MaterialResources].
 */
object ResourceReader {
    /**
     * The color state list at [index] of [attributes], whether the attribute names a color
     * resource or holds a plain color; null when it is not set.
     */
    @JvmStatic
    fun colorStateList(context: Context, attributes: TypedArray, index: Int): ColorStateList? {
        // The context is needed to resolve an attribute that refers to a color resource into its
        // state list.
        return MaterialResources.getColorStateList(context, attributes, index)
    }
}
