package model;

/**
 * Plain stand-in for the marker that types.substitution.TypeDescriptor extends (a type in the
 * type checker's model); it has no members.
 */
public interface TypeElement {
}
