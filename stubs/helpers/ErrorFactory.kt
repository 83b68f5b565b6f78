package helpers

import errors.SocketErrorType
import result.Failure

/** Stands in for Stream's client error builder under its renamed name. */
object ErrorFactory {

    /**
     * The error of kind [type], with [cause]; its status is unknown (-1). [defaults] is the
     * compiled call's mask of defaulted arguments; every argument is given here.
     */
    @JvmStatic
    fun newRequestError(type: SocketErrorType, cause: Throwable?, defaults: Int): Failure =
        Failure(type.description, type.code, -1, cause)
}
