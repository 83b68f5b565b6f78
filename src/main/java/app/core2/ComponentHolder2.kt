package app.core2

/**
 * The storage migration handler of the messaging SDK's core: the log lines of its shared
 * preference and database migration ([app.storage.MigrationLogMessage]) are built against it.
 */
class ComponentHolder2
