package entities

/** One failed part of a chat socket error: its [code] and [messages]. */
data class ErrorDetailEntity(
    val code: Int,
    val messages: List<String>,
)
