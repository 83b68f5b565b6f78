/*
 * Serializable enum naming the two array match modes an AttributeFilter can carry.
 */
package com.moengage.condition.evaluator.internal.model

import kotlinx.serialization.Serializable

@Serializable
internal enum class ArrayFilterType {
    ANY_OF, ALL_OF
}
