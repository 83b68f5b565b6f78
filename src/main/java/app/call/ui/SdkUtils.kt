package app.call.ui

import core.model.serializers.DataType

/** Helpers of the analytics SDK for user attributes. */
object SdkUtils {

    /** The data type of an attribute [value]. */
    fun attributeType(value: Any): DataType = when (value) {
        is String -> DataType.STRING
        is Number -> DataType.NUMBER
        is Boolean -> DataType.BOOLEAN
        else -> DataType.OTHER
    }
}
