/*
 * A disconnect cause that wraps an optional network error; equality compares the errors, and a
 * null error hashes to zero.
 */
package app.chat.state2

import io.getstream.result.Error.NetworkError as Failure

class ErrorResult(val error: Failure?) : DisconnectCause() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ErrorResult) return false
    if (error != other.error) return false
    return true
  }

  override fun hashCode(): Int = error?.hashCode() ?: 0

  override fun toString(): String = "Error(error=$error)"
}
