package processing

/**
 * The configuration of one output of a surface processor: how it is rotated and mirrored relative
 * to its input.
 */
interface OutputConfig {
    /** The output's own rotation in degrees. */
    val rotationDegrees: Int

    /** Whether the output is mirrored. */
    val mirroring: Boolean
}
