package outcome

/**
 * The outcome of a piece of work: `result.Ok` holds its value, `result.Err` its failure.
 */
interface Outcome<out T>
