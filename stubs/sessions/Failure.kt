package sessions

/** Stands in for a bundled library's failure message: the [cause] a session ended with. */
class Failure(val cause: Throwable)
