package app.channels;

/**
 * Stands in for the sealed base of Stream Chat Compose's channel-list data states (Loading,
 * NoQueryActive, OfflineNoResults), which the bundled copy holds under this shrunk name.
 * {@code ChannelsStateData} is its only subclass in the tree and adds the kind and its name.
 */
public abstract class ChannelsState {
}
