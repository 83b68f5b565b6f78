/*
 * InstallTracker sends each constant's name as an analytics event name.
 */
package appstatus

/**
 * Whether this launch is the first of the app (INSTALL) or the first of a newer version (UPDATE).
 */
enum class InstallStatus {
    INSTALL, UPDATE,
}
