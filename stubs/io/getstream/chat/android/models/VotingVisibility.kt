/*
 * Enumerates the two vote visibilities.
 */
package io.getstream.chat.android.models

/**
 * Stands in for Stream Chat's `VotingVisibility` (io.getstream.chat.android.models), which no
 * registry serves: whether a poll's votes show who cast them.
 */
enum class VotingVisibility {
    ANONYMOUS,
    PUBLIC,
}
