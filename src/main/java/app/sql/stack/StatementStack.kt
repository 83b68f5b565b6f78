/*
 * Holds one of three kinds of state, chosen by the constructor and recorded in kind, reusing the
 * same three fields for each. For kind 0, source is the database, current is a lazily compiled
 * shared statement and pending is a flag marking it in use, so acquire and release must be called
 * in pairs around each use. For kind 2, pending is a list of saved nodes; push and pop move
 * current on and off it, and clear returns to source. Subclasses supply the query, the bindings,
 * invalidate and description.
 */
package app.sql.stack

import app.database.SqliteInsertStatement
import app.runtime.throwIllegalState
import app.values.PendingValue
import app.values.SourceValue
import app.values.info.ValueInfo
import app.values.state.CurrentValue
import java.util.concurrent.atomic.AtomicBoolean

abstract class StatementStack {
    // 0: shared statement over a database, 1: plain value holder, 2: node stack rooted at a value
    val kind: Int
    val source: Any?
    var current: Any?
    val pending: Any

    /**
     * Compilation is deferred until the first acquire reads the lazy value, and only then is
     * createQuery called on the subclass.
     */
    constructor(database: EventBus) {
        kind = 0
        source = database
        pending = AtomicBoolean(false)
        current = lazy { database.compileStatement(createQuery()) }
    }

    /**
     * Stores the three value objects as given; toString uses description only for this kind.
     */
    constructor(source: SourceValue, pending: PendingValue, current: CurrentValue) {
        kind = 1
        this.source = source
        this.pending = pending
        this.current = current
    }

    /**
     * Starts with an empty stack and current equal to the root value.
     */
    constructor(value: Any?) {
        kind = 2
        source = value
        pending = ArrayList<Any?>()
        current = value
    }

    abstract fun bindObject(index: Int, value: Any?)

    abstract fun bindOptional(index: Int, value: Any?)

    abstract fun invalidate()

    @Suppress("UNCHECKED_CAST")
    open fun clear() {
        (pending as ArrayList<Any?>).clear()
        current = source
        invalidate()
    }

    abstract fun removeRange(start: Int, end: Int)

    abstract fun moveRange(from: Int, to: Int, count: Int)

    override fun toString(): String = when (kind) {
        1 -> javaClass.simpleName + ": " + description()
        else -> super.toString()
    }

    abstract fun createQuery(): String

    abstract fun description(): ValueInfo

    open fun onEndChanges() {}

    @Suppress("UNCHECKED_CAST")
    open fun acquire(): SqliteInsertStatement {
        val database = source as EventBus
        database.assertNotMainThread()
        return if ((pending as AtomicBoolean).compareAndSet(false, true)) {
            (current as Lazy<SqliteInsertStatement>).value
        } else {
            database.compileStatement(createQuery())
        }
    }

    @Suppress("UNCHECKED_CAST")
    open fun release(statement: SqliteInsertStatement) {
        if (statement === (current as Lazy<SqliteInsertStatement>).value) {
            (pending as AtomicBoolean).set(false)
        }
    }

    @Suppress("UNCHECKED_CAST")
    open fun push(node: Any?) {
        (pending as ArrayList<Any?>).add(current)
        current = node
    }

    @Suppress("UNCHECKED_CAST")
    open fun pop() {
        val stack = pending as ArrayList<Any?>
        // Popping past the root is reported through throwIllegalState rather than by calling
        // removeAt on an empty list.
        if (stack.isEmpty()) {
            throwIllegalState("empty stack")
        }
        current = stack.removeAt(stack.size - 1)
    }
}
