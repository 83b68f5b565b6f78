package dates

/**
 * Plain stand-in for the bundled ISO date-time parser's field enum under its renamed name, of which
 * only the names of its fields by number show (1 year ... 8 zone offset).
 */
object DateFields {
    private val names = arrayOf("YEAR", "MONTH", "DAY", "HOUR", "MINUTE", "SECOND", "NANO", "ZONE_OFFSET")

    /** The name of field number [field]; "null" for a number that names no field. */
    fun nameOf(field: Int): String = names.getOrElse(field - 1) { "null" }
}
