package app.chat.messages;

import kotlinx.coroutines.flow.Flow;

/**
 * A chat room's message state as separate flows, one for each part of it, so that a screen
 * follows only the parts it shows; SwitchSuspendLambda switches to the flow its kind names.
 */
public interface MessageStore {
    /** Who is typing in the room. */
    Flow<?> getTypingFlow();

    /** The room's messages. */
    Flow<?> getMessagesFlow();

    /** Who of the room's members is online. */
    Flow<?> getPresenceFlow();

    /** The message being written and not yet sent. */
    Flow<?> getDraftFlow();

    /** The messages on their way out. */
    Flow<?> getSendFlow();

    /** How far each member has read. */
    Flow<?> getReadFlow();

    /** The attachments picked for the draft. */
    Flow<?> getAttachFlow();

    /** The reactions on the room's messages. */
    Flow<?> getReactionFlow();

    /** The room's pinned messages. */
    Flow<?> getPinnedFlow();

    /** The room's last failure; null while there is none. */
    Flow<?> getErrorFlow();

    /** The room's last message. */
    Flow<?> getLastFlow();

    /** The room's state as a whole. */
    Flow<?> getStateFlow();

    /** Who the draft goes out as. */
    Flow<?> getSenderFlow();
}
