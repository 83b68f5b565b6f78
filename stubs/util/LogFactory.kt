/* Stands in for Stream log's tagged-logger factory under its renamed name. */
package util

import coroutines.LazyValue
import logging.LogConfig
import logging.TaggedLogger

object LogFactory {
    /** A logger of [tag] for [owner], made on first use; it logs through StreamLog's installed logger. */
    @JvmStatic
    fun tagged(owner: Any?, tag: String): LazyValue {
        val logger = lazy { TaggedLogger(tag, LogConfig.logger, LogConfig.validator) }
        return LazyValue { logger.value }
    }
}
