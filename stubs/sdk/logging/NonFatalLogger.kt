package sdk.logging

import sdklog.SdkLogger

/**
 * MoEngage's logger under the name the storage helpers use: built from its writers it is
 * [Logger2]; its static default-argument entry writes through an instance's logger (see [log]).
 */
typealias NonFatalLogger = Logger2

/**
 * The logger's static default-argument entry, over the instance logger the app keeps
 * ([SdkLogger.log]): bit 2 of [defaults] leaves out [throwable] and bit 4 [data].
 */
fun Logger2.Companion.log(
    logger: SdkLogger,
    level: Int,
    throwable: Throwable?,
    data: Any?,
    message: () -> Any,
    defaults: Int,
) {
    SdkLogger.log(logger, level, throwable, data, message, defaults)
}
