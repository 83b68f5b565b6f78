/*
 * Nine shared ModifierKind instances, ITEM_B through ITEM_J, with no state of their own. Each is a
 * separate object created once, when the class is initialized, so the only thing telling them
 * apart is which constant refers to each.
 */
package app.types;

public final class ModifierKind extends ModifierBase {
    public static final ModifierKind ITEM_B = new ModifierKind();
    public static final ModifierKind ITEM_C = new ModifierKind();
    public static final ModifierKind ITEM_D = new ModifierKind();
    public static final ModifierKind ITEM_E = new ModifierKind();
    public static final ModifierKind ITEM_F = new ModifierKind();
    public static final ModifierKind ITEM_G = new ModifierKind();
    public static final ModifierKind ITEM_H = new ModifierKind();
    public static final ModifierKind ITEM_I = new ModifierKind();
    public static final ModifierKind ITEM_J = new ModifierKind();
}
