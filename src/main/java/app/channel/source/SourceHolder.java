package app.channel.source;

/**
 * Where a chat flow's channel data comes from; the loaders keep one and read the channel through
 * the repository that it is.
 */
public interface SourceHolder {
}
