/*
 * Holds one mutable links flag per instance.
 */
package app.composer

/**
 * What the message composer may attach: [links] says whether links may be sent, which follows
 * the channel's "send-links" capability.
 */
class Attachments {
    /** Whether links may be sent in the channel. */
    class Links {
        /**
         * Volatile, so a change written on one thread is seen by readers on another; links start
         * out allowed.
         */
        @Volatile
        var allowed: Boolean = true
    }

    val links = Links()
}
