package app.descriptors;

/**
 * Stands in for the base of BooleanType, IntType and UnitType: a named return-type check whose
 * factory gives the expected type.
 */
public abstract class PrimitiveType {
    public final String name;
    public final fh.l factory;

    public PrimitiveType(String name, fh.l factory) {
        this.name = name;
        this.factory = factory;
    }

    /** The expected type, made by the factory from the given built-ins. */
    public final Object expectedType(Object builtIns) {
        return factory.invoke(builtIns);
    }

    public final String description() {
        return "must return " + name;
    }
}
