/*
 * Supplies log text for a user-attribute handler as a Function0, so the string is built only when
 * invoke is called. The text shows whatever the shared reference holds at that moment, not when
 * the object was created.
 */
package app.userattribute

import com.moengage.core.internal.model.Attribute
import kotlin.jvm.internal.Ref

/**
 * Builds one of the log messages of [UserAttributeHandler]; [type] selects the message.
 */
class UserAttributeLogMessage(
    val owner: UserAttributeHandler,
    val event: Ref.ObjectRef<*>,
    val type: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Types 0 and 1 print the whole element. Any other type casts the element to Attribute and
        // reports only its name.
        return when (type) {
            0 -> "Core_UserAttributeHandler trackUserAttribute() User attribute blacklisted. ${event.element}"
            1 -> "Core_UserAttributeHandler trackUserAttribute() : Will try to sync attribute to server, attribute: ${event.element}"
            else -> "Core_UserAttributeHandler Not supported data-type for attribute name: ${(event.element as Attribute).name}. Supported data types: String, Int, Long, Double, Float, Boolean, Date, IntArray, FloatArray, DoubleArray, ShortArray , LongArray, Array<Int>, Array<String>, Array<Short>, Array<Float>, Array<Double>, Array<Long>GeoLocation, Location, JSONObject and JSONArray"
        }
    }
}
