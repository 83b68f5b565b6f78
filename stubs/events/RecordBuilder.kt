package events

/**
 * Stands in for the bundled barcode scanner's builder of a logged options record under its
 * renamed name: the record's [kind], a [flag] and the scanner options it records.
 */
class RecordBuilder(val kind: Int, val flag: Boolean) {
    var options: Any? = null
}
