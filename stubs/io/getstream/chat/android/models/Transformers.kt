/*
 * Declares two single-method hooks that a lambda can implement.
 */
package io.getstream.chat.android.models

/*
 * Stand in for Stream Chat's model transformers (io.getstream.chat.android.models), which no
 * registry serves: hooks the app can set to change a message or user before it goes upstream.
 */

/** Changes a [Message] before it is sent. */
fun interface MessageTransformer {
    fun transform(message: Message): Message
}

/** Changes a [User] before it is sent. */
fun interface UserTransformer {
    fun transform(user: User): User
}
