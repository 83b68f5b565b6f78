/*
 * A ChatResult variant holding the exception, possibly null, behind a failure.
 */
package app.service2

data class Failed(val exception: Throwable?) : ChatResult
