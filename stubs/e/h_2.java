package e;

/**
 * Plain stand-in for a bundled library's type under its shrunk name. Nothing in the tree shows what
 * it is: the media attachment click handler only hands it on to the item-click callback.
 */
public class h_2 {
}
