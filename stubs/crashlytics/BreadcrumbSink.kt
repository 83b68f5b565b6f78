// Stands in for the bundled crash reporter's breadcrumb handler (shrunk; nothing names it further).
package crashlytics

import crash.CrashController

/**
 * Writes breadcrumbs into the crash reporter [core]'s log: the time of each is taken relative to
 * the core's [Core.startTime].
 */
class BreadcrumbSink(@JvmField val core: Core) {
    /** The crash reporter's core: when it started and the [controller] whose log takes the lines. */
    class Core(@JvmField val startTime: Long, @JvmField val controller: CrashController)
}
