package publishing;

/**
 * Stands in for a bundled library's holder of one value that may be unset.
 */
public class Wrapper {
    public Object value;
}
