/*
 * BaseWriter subclass with a shared DEFAULT instance built from 0 and false.
 */
package app.json;

public final class DefaultWriter extends BaseWriter {
    public static final DefaultWriter DEFAULT = new DefaultWriter(0, false);

    public DefaultWriter(int i, boolean z) {
        super(i, z);
    }
}
