package app.chat.messages;

import app.channel.source.SourceHolder;

/**
 * A source that holds a channel's data; {@link #load} reads it again, as a flow's inputs change.
 */
public interface ChannelRepository extends SourceHolder {
    /** The channel's data as it is now. */
    Object load();
}
