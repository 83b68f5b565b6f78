package Ej;

/**
 * Stands in for a bundled library's singleton under its shrunk name; its one caller only reads
 * [e] (to have the class set up), and nothing in the tree shows more of it.
 */
public final class H_2 {
    public static final H_2 e = new H_2();

    private H_2() {
    }
}
