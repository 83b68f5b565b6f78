/*
 * Stand-in for the bundled Gson's SQL-types support check under a renamed name.
 */
package jsonsupport

import com.google.gson.internal.sql.SqlTypesSupport

object TypeSupport {
    /** Whether java.sql types are there for Gson to adapt. */
    val ENABLED: Boolean = SqlTypesSupport.SUPPORTS_SQL_TYPES
}
