package holders;

/**
 * Stands in for a bundled library's two-slot holder; kind tells its use.
 */
public class DataPair {
    public final int kind;
    public Object primary;
    public Object secondary;

    public DataPair(int kind) {
        this.kind = kind;
    }
}
