package app.lazylist

/**
 * Stands in for the growable float buffer that app.xml.VectorXmlParser keeps for path numbers:
 * [values] is the buffer, which the parser replaces when it needs a larger one.
 */
class ArrayUtils {
    var values: FloatArray = FloatArray(0)
}
