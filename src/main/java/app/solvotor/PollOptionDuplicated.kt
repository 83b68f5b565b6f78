/*
 * Option error set when a typed title equals a title already in the list.
 */
package app.solvotor

data class PollOptionDuplicated(override val message: String): PollOptionError
