package app.descriptors;

/**
 * Stands in for the factories of the primitive return-type checks: each gives the Java class of
 * the type that its check expects.
 */
public final class PrimitiveFactories {
    /**
     * Ignores builtIns and returns Java classes, unlike the real checks, which take their types
     * from the built-ins.
     */
    public static final fh.l booleanFactory = builtIns -> Boolean.TYPE;
    public static final fh.l intFactory = builtIns -> Integer.TYPE;
    public static final fh.l unitFactory = builtIns -> kotlin.Unit.class;

    private PrimitiveFactories() {
    }
}
