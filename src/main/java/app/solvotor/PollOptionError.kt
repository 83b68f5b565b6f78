/*
 * Anything with a message string can serve as a poll option error.
 */
package app.solvotor

/**
 * Why a poll option can't be taken as typed (a duplicate, or one option too many); the poll
 * option rows show [message] under the field.
 */
interface PollOptionError {
    val message: String
}
