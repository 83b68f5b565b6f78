package bj

/** OkHttp's Headers under its shrunk name: the served class. */
typealias p_2 = okhttp3.Headers
