/*
 * Serializable description of one condition on a named attribute, combining an operator, a negate
 * flag and optional typed values.
 */
package com.moengage.condition.evaluator.internal.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * No property has a default, so standard kotlinx.serialization settings need every key present,
 * even a nullable one.
 */
@Serializable
internal data class AttributeFilter(
    val name: String,
    val negate: Boolean,
    val caseSensitive: Boolean?,
    val value: JsonElement?,
    val value1: JsonElement?,
    val valueType: DateValueType?,
    val operator: SupportedOperator,
    val dataType: SupportedDataType?,
    val arrayFilterType: ArrayFilterType?,
)
