/*
 * An event carrying an updated user; two such events are equal exactly when their users are equal.
 */
package app.chat.state2

import io.getstream.chat.android.models.User

class UserUpdated(val user: User) : LifecycleAction() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserUpdated) return false
    if (user != other.user) return false
    return true
  }

  override fun hashCode(): Int = user.hashCode()

  override fun toString(): String = "UserUpdated(user=$user)"
}
