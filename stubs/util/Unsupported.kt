package util

import errors.ErrorFactory

/** Stands in for a bundled library's shrunk helper that rejects a value a kind-switched lambda has no case for. */
object Unsupported {
    /** Throws the error that names [value]'s class. */
    fun fail(value: Any?): Nothing = throw ErrorFactory.create(value)
}
