package app.solvotor

/**
 * Error carrying the message shown when the option count limit is passed.
 */
data class PollOptionNumberExceed(override val message: String): PollOptionError
