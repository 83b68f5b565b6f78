package query

import notificationbuilder.WhereClause

/** The parts of one table query: the columns, the selection, the order and the row limit. */
class QueryParams(
    val projection: Array<String>,
    val whereClause: WhereClause?,
    val orderBy: String? = null,
    val offset: Int = 0,
    val limit: Int = -1,
)
