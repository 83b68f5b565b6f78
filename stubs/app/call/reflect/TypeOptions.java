package app.call.reflect;

import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;

/** Stands in for kotlin-reflect's TypeAttributes holder under its renamed name. */
public final class TypeOptions {
    /** No attributes (TypeAttributes.Empty). */
    public static final TypeAttributes EMPTY = TypeAttributes.Companion.getEmpty();

    private TypeOptions() {
    }
}
