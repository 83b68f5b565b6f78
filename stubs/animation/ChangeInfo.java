package animation;

/**
 * Stands in for the list animator's change record: the old and new view of one item and the
 * offsets between them.
 */
public class ChangeInfo {
    public ViewSnapshot oldSnapshot;
    public ViewSnapshot newSnapshot;
    public float fromX;
    public float fromY;
    public float toX;
    public float toY;
}
