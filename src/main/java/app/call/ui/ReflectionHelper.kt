/*
 * Provides a Json factory and, in ReflectionHelper's companion, extensions over Kotlin reflection.
 * One checks whether a property's backing Java field, getter and setter are accessible; the other
 * switches on accessibility for the Java members behind a callable. The suppressions allow the
 * internal kotlin-reflect names imported below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package app.call.ui

import java.lang.reflect.AccessibleObject
import java.lang.reflect.Constructor
import kotlin.reflect.KCallable
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.ReflectKProperty as KPropertyImpl
import kotlin.reflect.jvm.internal.asReflectCallable as asKCallableImpl
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaGetter
import kotlin.reflect.jvm.javaMethod
import kotlin.reflect.jvm.javaSetter
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

// Builds a Json instance from the default settings, validating the pretty print indent
fun createJsonPrinter(configure: JsonBuilder.() -> Unit): Json {
    // Starts from Json.Default's settings and applies configure on top, returning a new instance.
    return Json(Json.Default, configure)
}

abstract class ReflectionHelper {
    abstract fun getLabel(): String

    companion object {
        @JvmStatic
        fun KPropertyImpl<*>.isPropertyAccessible(): Boolean {
            return when (this) {
                is KMutableProperty<*> -> {
                    (javaField?.isAccessible ?: true) && (javaGetter?.isAccessible ?: true) && (javaSetter?.isAccessible ?: true)
                }
                else -> {
                    (javaField?.isAccessible ?: true) && (javaGetter?.isAccessible ?: true)
                }
            }
        }

        @JvmStatic
        fun KCallable<*>.makeCallableAccessible() {
            // Branch order matters. KMutableProperty must precede KProperty, its supertype. The
            // getter and setter branches must precede KFunction, which they also implement, or
            // they would skip the backing-field step. Any other callable throws
            // UnsupportedOperationException.
            when (this) {
                is KMutableProperty<*> -> {
                    javaField?.isAccessible = true
                    javaGetter?.isAccessible = true
                    javaSetter?.isAccessible = true
                }

                is KProperty<*> -> {
                    javaField?.isAccessible = true
                    javaGetter?.isAccessible = true
                }

                is KProperty.Getter<*> -> {
                    property.javaField?.isAccessible = true
                    javaMethod?.isAccessible = true
                }

                is KMutableProperty.Setter<*> -> {
                    property.javaField?.isAccessible = true
                    javaMethod?.isAccessible = true
                }

                is KFunction<*> -> {
                    // Besides the Java method, this also opens the member used for calls with
                    // default arguments and, when the function wraps a constructor, that
                    // constructor.
                    javaMethod?.isAccessible = true

                    // HANDLE DEFAULT ARGS
                    val defaultMember = asKCallableImpl()?.callerWithDefaults?.member
                    (defaultMember as? AccessibleObject)?.isAccessible = true

                    // Constructor behind the function, if any
                    val member = asKCallableImpl()?.caller?.member
                    (member as? Constructor<*>)?.isAccessible = true
                }

                else -> throw UnsupportedOperationException("Unknown callable: $this (${this.javaClass})")
            }
        }
    }
}
