package pushdevice

import logging.LogConfig
import logging.TaggedLogger

/** Stands in for the companion of Stream chat's push-device registrar: its tagged logger. */
object DeviceCompanion {
    private val logger = TaggedLogger("Chat:PushDevice", LogConfig.logger, LogConfig.validator)

    /** The logger that the registrar writes through. */
    fun logger(): TaggedLogger = logger
}
