/*
 * Classifies attribute values into four kinds, with OTHER for the rest.
 */
package core.model.serializers

/** The kind of value a user attribute holds, as the SDK tells them apart. */
enum class DataType {
    STRING,
    NUMBER,
    BOOLEAN,
    OTHER,
}
