// Stands in for a bundled logging library's shared logger under its renamed name: app.logging.DefaultLogger keeps its one instance, and nothing in the tree shows its members.
package logs

/** The process's shared logger; Java reads it as [Logger.INSTANCE]. */
object Logger
