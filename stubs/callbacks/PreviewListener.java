package callbacks;

/**
 * Plain stand-in for a bundled library's preview listener under its renamed name. Nothing in the
 * tree calls its members: the media attachment click handler only hands it on to the item-click
 * callback.
 */
public interface PreviewListener {
}
