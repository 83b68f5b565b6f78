package app.sql.stack

import androidx.work.impl.WorkDatabase_Impl
import chat.flow.DaoCallableWithArg
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs the table observer for one collector inside its own coroutine scope.
 */
class TableFlowCollector(
    private val database: WorkDatabase_Impl,
    private val tableNames: Array<String>,
    private val flowSink: DaoCallableWithArg
) : suspend (FlowCollector<Any?>) -> Unit {

    /**
     * Each call gets a fresh coroutineScope, so the observer's child coroutines finish or fail
     * before invoke returns.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        coroutineScope(TableObserverScope(database, collector, tableNames, flowSink))
    }
}
