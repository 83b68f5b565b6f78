package common

import events.RecordBuilder

/**
 * Stands in for the bundled barcode scanner's logged options record under its renamed name: the
 * options as [builder] gathered them, fixed when the record is made.
 */
class ScannerOptionsRecord(builder: RecordBuilder) {
    val kind: Int = builder.kind
    val flag: Boolean = builder.flag
    val options: Any? = builder.options
}
