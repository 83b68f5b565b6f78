// Plain stand-in for a Room database's generated shared statement that chat.flow.TransactionCallable's case 16 and default case take from their DAO; nothing in the tree shows its SQL.
package app.core2

import app.sql.stack.EventBus
import app.sql.stack.StatementStack

/**
 * A shared statement over [database]: acquire lends the one compiled statement (or a fresh one
 * while it is lent out) and release returns it, as StatementStack does; a subclass gives the SQL.
 */
abstract class ActivityQuery(database: EventBus) : StatementStack(database)
