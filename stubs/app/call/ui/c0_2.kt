package app.call.ui

import Sg.p_2
import Se.i_2

/**
 * Stands in for stream-log's taggedLogger under its obfuscated name: [d] gives, made on first
 * read, the logger with [tag] for [owner].
 */
object c0_2 {
    @JvmStatic
    fun d(owner: Any, tag: String): p_2<i_2> = object : p_2<i_2> {
        private val logger = lazy { i_2(tag) }

        override val value: i_2
            get() = logger.value

        override fun isInitialized(): Boolean = logger.isInitialized()
    }
}
