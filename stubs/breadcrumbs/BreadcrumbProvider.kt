// Stands in for the bundled crash reporter's source of breadcrumbs (shrunk; nothing names it further).
package breadcrumbs

import crashlytics.BreadcrumbSink

/** A source of breadcrumbs: the crash reporter registers the [handler] that writes them. */
interface BreadcrumbProvider {
    fun registerHandler(handler: BreadcrumbSink?)
}
