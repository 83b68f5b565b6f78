package labels;

/**
 * Plain stand-in for the bundled view whose text app.call.ui2.ComposeUtils.setTextOrNull sets (a
 * shrunk default-argument helper that passes null when its mask says so); nothing in the tree
 * shows which view it is, only that it takes a string or null.
 */
public interface TextTarget {
    void setText(String text);
}
