package result;

/**
 * Parent class for Errors.
 */
public abstract class Result2 {

    /**
     * Returns a message detailing the error.
     */
    public abstract String message();

}
