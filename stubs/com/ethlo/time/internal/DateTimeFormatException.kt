package com.ethlo.time.internal

import java.time.DateTimeException

/**
 * Stands in for the bundled ethlo ITU date-time library's DateTimeFormatException
 * (com.ethlo.time.internal): a date-time text that cannot be turned into the value asked for.
 */
class DateTimeFormatException(message: String) : DateTimeException(message)
