/*
 * Serializable enum of the value types an AttributeFilter can declare.
 */
package com.moengage.condition.evaluator.internal.model

import kotlinx.serialization.Serializable

@Serializable
internal enum class SupportedDataType {
    STRING, DOUBLE, BOOL, DATE, ARRAY_STRING, ARRAY_DOUBLE
}
