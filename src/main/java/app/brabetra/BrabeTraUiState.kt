/*
 * Immutable holder for three URL strings, compared by value as a data class.
 */
package app.brabetra

data class BrabeTraUiState(
    val webUrl: String,
    val baseUrl: String,
    val gatewayUrl: String
)
