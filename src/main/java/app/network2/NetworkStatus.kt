/*
 * Three connectivity states; NONE means no report has arrived yet.
 */
package app.network2

/**
 * The device's internet connectivity as the UI shows it: NONE until the first report, then
 * AVAILABLE or UNAVAILABLE as the connectivity service reports it.
 */
enum class NetworkStatus {
    NONE,
    AVAILABLE,
    UNAVAILABLE,
}
