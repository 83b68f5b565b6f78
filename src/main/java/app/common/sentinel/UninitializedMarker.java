package app.common.sentinel;

/**
 * Holds a shared marker object.
 */
public abstract class UninitializedMarker {

    /**
     * Unique marker instance, compared by identity.
     */
    public static final Object sentinel = new Object();

}
