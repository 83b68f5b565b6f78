/*
 * Identifies a work spec by its id together with its generation number.
 */
package app.core2

data class WorkGenerationalId(
    val workSpecId: String,
    val generation: Int
) {

    override fun toString(): String {
        return "WorkGenerationalId(workSpecId=$workSpecId, generation=$generation)"
    }
}
