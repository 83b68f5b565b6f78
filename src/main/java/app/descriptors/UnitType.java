/*
 * Single shared descriptor for the Unit primitive, built with PrimitiveFactories.unitFactory.
 */
package app.descriptors;

public final class UnitType extends PrimitiveType {
    public static final UnitType instance = new UnitType("Unit", PrimitiveFactories.unitFactory);

    public UnitType(String name, fh.l factory) {
        super(name, factory);
    }
}
