/*
 * Single shared descriptor for the Int primitive, built with PrimitiveFactories.intFactory.
 */
package app.descriptors;

public final class IntType extends PrimitiveType {
    public static final IntType instance = new IntType("Int", PrimitiveFactories.intFactory);

    public IntType(String name, fh.l factory) {
        super(name, factory);
    }
}
