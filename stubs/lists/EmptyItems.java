package lists;

/**
 * Plain stand-in for the empty item set that app.core.lambdas.IndexedFunction's fourth case
 * gives (a saver's restored value for "no items"); nothing in the tree shows its members.
 */
public final class EmptyItems {
    public static final EmptyItems INSTANCE = new EmptyItems();

    private EmptyItems() {
    }
}
