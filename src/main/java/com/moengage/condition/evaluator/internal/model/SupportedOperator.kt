/*
 * Serializable enum of the comparisons an AttributeFilter can request.
 */
package com.moengage.condition.evaluator.internal.model

import kotlinx.serialization.Serializable

/**
 * Values are decoded by constant name, so input must spell names such as "IN_THE_LAST" exactly,
 * and renaming a constant breaks existing data.
 */
@Serializable
internal enum class SupportedOperator {
    EQUAL_TO,
    LESS_THAN,
    GREATER_THAN,
    BETWEEN,
    IN,
    EXISTS,
    CONTAINS,
    CONTAINS_IN_THE_FOLLOWING,
    STARTS_WITH,
    STARTS_WITH_IN_THE_FOLLOWING,
    ENDS_WITH,
    ENDS_WITH_IN_THE_FOLLOWING,
    IN_THE_LAST,
    IN_THE_NEXT,
    AFTER,
    BEFORE,
    ON,
    TODAY,
    EMPTY,
}
