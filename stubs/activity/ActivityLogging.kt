package activity

import logging.LogConfig
import logging.TaggedLogger

/**
 * Stands in for the video SDK's call activity logger under its renamed name: the tagged logger
 * that the activity's lifecycle callbacks write through, over whatever StreamLog has installed.
 */
object ActivityLogging {
    private val logger = TaggedLogger("DefaultCallActivity", LogConfig.logger, LogConfig.validator)

    /** The call activity's logger. */
    fun logger(): TaggedLogger = logger
}
