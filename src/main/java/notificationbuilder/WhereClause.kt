package notificationbuilder

/**
 * The selection of a query: the SQL with `?` placeholders and the values that fill them, so the
 * values go to the database as parameters. [kind] is the variant tag its callers pass.
 */
class WhereClause(val selection: String, kind: Int, val selectionArgs: Array<String>)
