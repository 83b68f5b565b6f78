package app.util.dates

import java.util.Date

/** Dates that stand for a missing one. */
object DefaultDates {
    /** The start of the epoch: earlier than any message, for one that has no date. */
    @JvmField
    val EPOCH = Date(0)
}
