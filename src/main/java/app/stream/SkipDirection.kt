/*
 * skip treats BACKWARD as minus one and any other value as plus one.
 */
package app.stream

/**
 * Which way [StreamViewModel.skip] moves through the pages.
 */
enum class SkipDirection {
    BACKWARD,
    FORWARD,
}
