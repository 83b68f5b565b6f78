/*
 * Carries an error message as a PageDetail status value.
 */
package app.masterproduct

data class Error(
    val message: String,
) : PageDetail
