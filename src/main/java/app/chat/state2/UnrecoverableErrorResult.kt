/*
 * A disconnect cause for a network error treated as unrecoverable; it compares and hashes by its
 * nullable error, with null hashing to zero.
 */
package app.chat.state2

import io.getstream.result.Error.NetworkError as Failure

class UnrecoverableErrorResult(val error: Failure?) : DisconnectCause() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UnrecoverableErrorResult) return false
    if (error != other.error) return false
    return true
  }

  override fun hashCode(): Int = error?.hashCode() ?: 0

  override fun toString(): String = "UnrecoverableError(error=$error)"
}
