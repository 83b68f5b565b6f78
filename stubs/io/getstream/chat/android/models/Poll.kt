package io.getstream.chat.android.models

/**
 * Stands in for Stream Chat's `Poll` model (io.getstream.chat.android.models), which no registry
 * serves: a poll attached to a message, with its name, description, options and the votes cast,
 * whether users may suggest options or add comments ([allowUserSuggestedOptions], [allowAnswers]),
 * the comments added ([answers]) and whether voting has ended ([closed]).
 */
data class Poll(
    val id: String,
    val name: String,
    val description: String = "",
    val options: List<Option> = emptyList(),
    val votes: List<Vote> = emptyList(),
    val allowUserSuggestedOptions: Boolean = false,
    val allowAnswers: Boolean = false,
    val answers: List<Answer> = emptyList(),
    val closed: Boolean = false,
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

/** One comment a user added to a [Poll] that allows them, by id and text. */
data class Answer(
    val id: String,
    val pollId: String,
    val text: String,
)
