/*
 * Single shared descriptor for the Boolean primitive, built with
 * PrimitiveFactories.booleanFactory.
 */
package app.descriptors;

public final class BooleanType extends PrimitiveType {
    public static final BooleanType instance = new BooleanType("Boolean", PrimitiveFactories.booleanFactory);

    public BooleanType(String name, fh.l factory) {
        super(name, factory);
    }
}
