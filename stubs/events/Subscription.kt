package events

/**
 * Stands in for a bundled library's subscription under its renamed name (nothing shows which
 * library): the object a [SessionListener] is told about.
 */
interface Subscription
