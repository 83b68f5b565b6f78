// Stands in for a bundled logging library's log output type under its renamed name: app.logging.DefaultLogger reads the default one, and nothing in the tree shows its members.
package logs

/** Where log lines go. */
interface LogSink
