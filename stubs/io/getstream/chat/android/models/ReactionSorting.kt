package io.getstream.chat.android.models

/**
 * Stands in for Stream Chat's `ReactionSorting` (io.getstream.chat.android.models), which no
 * registry serves: the order in which a message's reactions are listed.
 */
interface ReactionSorting

/** Stands in for Stream Chat's `ReactionSortingByFirstReactionAt`: reactions in the order they were first given. */
object ReactionSortingByFirstReactionAt : ReactionSorting

/** Stands in for Stream Chat's `ReactionSortingByLastReactionAt`: the latest reactions first. */
object ReactionSortingByLastReactionAt : ReactionSorting

/** Stands in for Stream Chat's `ReactionSortingByCount`: the most given reactions first. */
object ReactionSortingByCount : ReactionSorting
