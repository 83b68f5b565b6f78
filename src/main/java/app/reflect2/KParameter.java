/*
 * Describes one callable parameter: its position, kind, name, type, and optional and vararg flags.
 */
package app.reflect2;

public interface KParameter extends KAnnotated {
    int getIndex();

    KParameterKind getKind();

    String getName();

    KotlinType getType();

    boolean isOptional();

    boolean isVararg();
}
