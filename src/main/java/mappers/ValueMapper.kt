package mappers

/**
 * Maps one value to another.
 */
interface ValueMapper {
    /** The value that [job] maps to. */
    fun process(job: Any?): Any?
}
