/*
 * A plain mutable holder: payload starts as null and holds whatever was last assigned to it.
 */
package app.support4

/**
 * Collects the body of an analytics SDK request; [payload] holds it once set.
 */
class PayloadBuilder {
    var payload: Any? = null
}
