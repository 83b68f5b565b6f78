package app.errors

import retrofit2.HttpException

/**
 * True when [error] is the backend's answer to an expired (or unknown) bearer token: an HTTP 401.
 * Tracking stops on it instead of keeping the data for a retry, since no retry can succeed
 * without a new login.
 */
fun isExpiredBearerToken(error: Throwable?): Boolean = error is HttpException && error.code() == 401
