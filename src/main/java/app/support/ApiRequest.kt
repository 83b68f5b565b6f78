/*
 * Two untyped public fields that a caller fills in; both are null until set.
 */
package app.support

/**
 * A chat table's DAO as TransactionCallable's case 2 reads it: the [database] its statements run
 * in and the table's shared delete statement ([deleteQuery], a chat.flow.DeleteQuery).
 */
class ApiRequest {
    @JvmField var database: Any? = null
    @JvmField var deleteQuery: Any? = null
}
