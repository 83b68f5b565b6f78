/* Gson's java.sql support under the renamed name. */
package jsonsql

/** Gson's java.sql date and time factories, present when java.sql is. */
typealias SqlSupport = com.google.gson.internal.sql.SqlTypesSupport
