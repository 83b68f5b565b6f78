/*
 * Holds the user for an anonymous connect event; two such events are equal only when their users
 * are equal.
 */
package app.chat.state2

import io.getstream.chat.android.models.User

class ConnectAnonymous(val user: User) : LifecycleAction() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ConnectAnonymous) return false
    if (user != other.user) return false
    return true
  }

  override fun hashCode(): Int = user.hashCode()

  override fun toString(): String = "ConnectAnonymous(user=$user)"
}
