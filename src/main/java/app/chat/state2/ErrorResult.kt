package app.chat.state2

import app.call.ui2.ContentDispositionEscaper
import result.Failure

/**
 * The error may be null. Two null-error results are equal and hash to 0.
 */
class ErrorResult(val error: Failure?) : ContentDispositionEscaper() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ErrorResult) return false
    if (error != other.error) return false
    return true
  }

  override fun hashCode(): Int = error?.hashCode() ?: 0

  override fun toString(): String = "Error(error=$error)"
}
