/*
 * Keeps a reference to the shared DialogStyles.INSTANCE, set once at construction.
 */
package dialog.style;

public final class DialogStylesHolder {
    public final DialogStyles defaults;

    public DialogStylesHolder() {
        final DialogStyles instance = DialogStyles.INSTANCE;
        defaults = instance;
    }
}
