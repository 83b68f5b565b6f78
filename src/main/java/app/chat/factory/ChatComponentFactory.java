/*
 * Maps a chat User to a ChatRepositoryFactory through createComponent.
 */
package app.chat.factory;

import io.getstream.chat.android.models.User;

public interface ChatComponentFactory {
    ChatRepositoryFactory createComponent(User user);
}
