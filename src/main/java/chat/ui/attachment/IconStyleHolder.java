/*
 * Holds one static E0.d_2 instance built from a shared modifier object, a fixed number and false.
 */
package chat.ui.attachment;

public abstract class IconStyleHolder {
    public static final E0.d_2 iconContent =
            new E0.d_2(Modifier2.INSTANCE, 1647990676, false);
}
