package logoutput

/**
 * Stands in for a log output interface under its renamed name that app.adapter.MultiFunctionAdapter
 * implements; nothing in the tree calls or shows its members, so it has none.
 */
interface LogSink
