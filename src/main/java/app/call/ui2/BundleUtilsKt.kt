/*
 * Packs key/value pairs into an Android Bundle by choosing the typed put call that matches each
 * value's runtime type. It also joins two annotation sets, skipping the wrapper when one set is
 * empty, and reduces an enum set to a single chosen value. The three functions are independent and
 * share no state.
 */
package app.call.ui2

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations

/**
 * Branch order matters because the first matching type wins. Bundle and Parcelable are tried
 * before the broader Serializable branch, and typed arrays are checked before the generic Array
 * case. An unsupported value type throws IllegalArgumentException naming the key, and no Bundle is
 * returned.
 */
fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle =
    Bundle(pairs.size).apply {
        for ((first, second) in pairs) {
            val key = first
            when (second) {
                // A null value is stored as a null String, so the key exists but reads back as
                // null.
                null -> putString(key, null)
                is Boolean -> putBoolean(key, second as Boolean)
                is Byte -> putByte(key, second as Byte)
                is Char -> putChar(key, second as Char)
                is Double -> putDouble(key, second as Double)
                is Float -> putFloat(key, second as Float)
                is Int -> putInt(key, second as Int)
                is Long -> putLong(key, second as Long)
                is Short -> putShort(key, second as Short)
                is Bundle -> putBundle(key, second)
                is CharSequence -> putCharSequence(key, second)
                is Parcelable -> putParcelable(key, second)
                is BooleanArray -> putBooleanArray(key, second as BooleanArray)
                is ByteArray -> putByteArray(key, second as ByteArray)
                is CharArray -> putCharArray(key, second as CharArray)
                is DoubleArray -> putDoubleArray(key, second as DoubleArray)
                is FloatArray -> putFloatArray(key, second as FloatArray)
                is IntArray -> putIntArray(key, second as IntArray)
                is LongArray -> putLongArray(key, second as LongArray)
                is ShortArray -> putShortArray(key, second as ShortArray)
                is Array<*> -> {
                    // The value is known to be an array here, so its component type is never null.
                    val componentType = second.javaClass.componentType!!
                    when {
                        Parcelable::class.java.isAssignableFrom(componentType) -> {
                            @Suppress("UNCHECKED_CAST")
                            putParcelableArray(key, second as Array<Parcelable?>?)
                        }
                        // String arrays must match before the CharSequence check below. String
                        // implements CharSequence, so otherwise it would be stored as a
                        // CharSequence array.
                        String::class.java.isAssignableFrom(componentType) -> {
                            @Suppress("UNCHECKED_CAST")
                            putStringArray(key, second as Array<String?>?)
                        }
                        CharSequence::class.java.isAssignableFrom(componentType) -> {
                            @Suppress("UNCHECKED_CAST")
                            putCharSequenceArray(key, second as Array<CharSequence?>?)
                        }
                        // Any other array whose element type is Serializable is stored whole as
                        // one Serializable value.
                        Serializable::class.java.isAssignableFrom(componentType) -> {
                            putSerializable(key, second as Serializable)
                        }
                        else -> {
                            val valueType = componentType.canonicalName
                            throw IllegalArgumentException(
                                "Illegal value array type $valueType for key \"$key\"",
                            )
                        }
                    }
                }
                is Serializable -> putSerializable(key, second)
                is IBinder -> putBinder(key, second)
                is Size -> putSize(key, second)
                is SizeF -> putSizeF(key, second)
                else -> {
                    val valueType2 = second.javaClass.canonicalName
                    throw IllegalArgumentException(
                        "Illegal value type $valueType2 for key \"$key\"",
                    )
                }
            }
        }
    }

fun combineAnnotations(
    first: Annotations,
    second: Annotations,
): Annotations =
    when {
        // Returning the non-empty side avoids wrapping a set that adds nothing.
        first.isEmpty() -> second
        second.isEmpty() -> first
        else -> CompositeAnnotations(first, second)
    }

/**
 * Picks a single value from this set, taking [defaultValue] into account when it is set.
 */
fun <T : Enum<T>> Set<T>.resolveEnumSelection(
    leftShou: T,
    rightShou: T,
    defaultValue: T?,
    isVertical: Boolean,
): Any? {
    // In vertical mode leftShou wins over rightShou when both are present. If leftShou is found
    // and defaultValue is rightShou, the result is null; otherwise a non-null defaultValue
    // overrides the found member.
    if (isVertical) {
        val result = if (leftShou in this) leftShou else if (rightShou in this) rightShou else null
        return if (result == leftShou && defaultValue == rightShou) null else defaultValue ?: result
    }
    // Otherwise the default is added to the set, and a value is returned only if exactly one
    // remains. For example, {A} with default A gives A, {A} with default B gives null, and an
    // empty set with no default gives null.
    return (if (defaultValue != null) (this + defaultValue).toSet() else this).singleOrNull()
}
