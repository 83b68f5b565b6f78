/*
 * One suspending method that turns a User into an icon object, given a continuation.
 */
package chat.notification;

import io.getstream.chat.android.models.User;

import kotlin.coroutines.Continuation;

public interface IconBuilder {
	Object buildIcon(User user, Continuation continuation);
}
