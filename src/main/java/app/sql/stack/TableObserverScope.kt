/*
 * Wraps one call to flowObserverCoroutine as a suspend function object that takes a scope, so the
 * four arguments are captured once and the scope is given when it runs.
 */
package app.sql.stack

import androidx.work.impl.WorkDatabase_Impl
import chat.flow.DaoCallableWithArg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body that [TableFlowCollector] runs in its coroutine scope: watches [tableNames] of
 * [database] and emits every rerun of [flowSink] to [collector].
 */
class TableObserverScope(
    private val database: WorkDatabase_Impl,
    private val collector: FlowCollector<Any?>,
    private val tableNames: Array<String>,
    private val flowSink: DaoCallableWithArg
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Passes the caller's scope through unchanged with the captured arguments.
        flowObserverCoroutine(scope, database, collector, tableNames, flowSink)
    }
}
