package ui

/** The chat room's location request failed with [exception]. */
data class ErrorState(val exception: Exception)
