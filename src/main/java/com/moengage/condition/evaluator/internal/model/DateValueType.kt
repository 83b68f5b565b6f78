/*
 * Serializable enum for the three ways an AttributeFilter can state a date value.
 */
package com.moengage.condition.evaluator.internal.model

import kotlinx.serialization.Serializable

@Serializable
internal enum class DateValueType {
    PAST, FUTURE, ABSOLUTE
}
