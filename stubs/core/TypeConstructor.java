package core;

/**
 * Plain stand-in for what types.substitution.TypeDescriptor is built from (the type's
 * constructor: its class or type parameter); nothing in the tree calls a member.
 */
public interface TypeConstructor {
}
