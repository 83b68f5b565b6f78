/*
 * Records that a work spec id depends on a prerequisite id.
 */
package app.core2

class WorkDependency(
    val workSpecId: String,
    val prerequisiteId: String,
)
