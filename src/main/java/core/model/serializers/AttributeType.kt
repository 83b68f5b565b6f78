/*
 * Classifies tracked attributes; it is serializable, so the constant names are what is stored.
 */
package core.model.serializers

import kotlinx.serialization.Serializable

/**
 * The kind of a tracked user attribute: a plain value, a point in time, a location, or an
 * attribute of the device rather than of the user.
 */
@Serializable
enum class AttributeType {
    /**
     * A plain value.
     */
    GENERAL,
    /**
     * A point in time.
     */
    TIMESTAMP,
    /**
     * A location.
     */
    LOCATION,
    /**
     * Describes the device, not the user.
     */
    DEVICE
}
