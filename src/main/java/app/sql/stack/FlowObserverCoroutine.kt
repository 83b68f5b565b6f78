package app.sql.stack

import androidx.work.impl.WorkDatabase_Impl
import app.call.ui.TextUnits
import app.model.TableObserver
import chat.flow.DaoCallableWithArg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

/**
 * Watches [tableNames] from [scope]: every invalidation signal runs [table] on the transaction
 * context and the results are emitted to [flow].
 */
suspend fun flowObserverCoroutine(
    scope: CoroutineScope,
    database: WorkDatabase_Impl,
    flow: FlowCollector<Any?>,
    tableNames: Array<String>,
    table: DaoCallableWithArg
) {
    // Conflated: signals arriving while a query runs collapse into one rerun.
    val signals = Channel<Unit>(Channel.CONFLATED)
    val invalidationObserver = TableObserver(tableNames, signals)
    // Initial signal so the first result is produced right away.
    signals.trySend(Unit)
    val transactionElement = scope.coroutineContext[ResultHolder.Key]
    // An enclosing transaction's context is reused; otherwise the database's transaction
    // dispatcher runs the queries.
    val queryContext = transactionElement?.element ?: TextUnits.transactionDispatcher(database)
    // Rendezvous channel: each result is handed over only when emitAll takes it.
    val results = Channel<Any?>()
    scope.launch(queryContext) {
        tableTrackerCoroutine(database, invalidationObserver, signals, table, results)
    }
    flow.emitAll(results)
}
