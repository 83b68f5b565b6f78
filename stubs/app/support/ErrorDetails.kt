package app.support

import app.results.Result2

/** Stands in for the video SDK's error description. */
object ErrorDetails {
    /** [error] as the text an error report carries. */
    @JvmStatic
    fun describe(error: Result2<*>): String = error.toString()
}
