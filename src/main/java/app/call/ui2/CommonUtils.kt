/*
 * Small helpers for finding annotations by name, reading a typed Parcelable from a Bundle across
 * API levels, checking digit-only strings, and naming a Presence role.
 */
package app.call.ui2

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import app.call.ui.isNumericChar
import call.state.Presence
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName

fun Annotations.findAnnotation(fqName: FqName): AnnotationDescriptor? = firstOrNull { it.fqName == fqName }

fun <T> getParcelableCompat(
    bundle: Bundle,
    key: String?,
    clazz: Class<T>,
): T? {
    if (Build.VERSION.SDK_INT >= 34) {
        return bundle.getParcelable(key, clazz)
    }
    // Before API 34 the untyped getter is used, and a value of the wrong class yields null instead
    // of a cast failure.
    val parcelable = bundle.getParcelable<Parcelable>(key)
    @Suppress("UNCHECKED_CAST")
    return if (clazz.isInstance(parcelable)) parcelable as T? else null
}

/**
 * Null or empty strings count as not numeric.
 */
fun String?.isNumeric(): Boolean = !isNullOrEmpty() && all { isNumericChar(it) }

fun Annotations.hasAnnotation(fqName: FqName): Boolean = findAnnotation(fqName) != null

val Presence.roleName: String
    get() =
        when (this) {
            Presence.PUBLISHER -> "publisher"
            Presence.SUBSCRIBER -> "subscriber"
        }
