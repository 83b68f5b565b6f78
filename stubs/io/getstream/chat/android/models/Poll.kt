package io.getstream.chat.android.models

/**
 * Stands in for Stream Chat's `Poll` model (io.getstream.chat.android.models), which no registry
 * serves: a poll attached to a message, with its name, description, options and the votes cast.
 */
data class Poll(
    val id: String,
    val name: String,
    val description: String = "",
    val options: List<Option> = emptyList(),
    val votes: List<Vote> = emptyList(),
)

/** One answer a [Poll] offers, by id and text. */
data class Option(
    val id: String,
    val text: String,
)

/** One user's vote on a [Poll] for the option [optionId]. */
data class Vote(
    val id: String,
    val pollId: String,
    val optionId: String,
)
