/*
 * Checked exception that carries only a message string, passed unchanged to Exception.
 */
package types.substitution;

public final class SubstitutionException extends Exception {
    public SubstitutionException(String str) {
        super(str);
    }
}
