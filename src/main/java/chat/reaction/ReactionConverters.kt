package chat.reaction

import converter.MapConverter

/** The JSON converter the reaction insert writes a reaction's extraData with. */
class ReactionConverters(@JvmField val mapConverter: MapConverter) {
    /** DAO role: the database the table's delete runs in, read by TransactionCallable (case 5). */
    @JvmField var database: Any? = null

    /** DAO role: the table's shared delete statement (a chat.flow.DeleteQuery). */
    @JvmField var deleteQuery: Any? = null
}
