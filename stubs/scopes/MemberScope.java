package scopes;

/**
 * Plain stand-in for the member scope that types.substitution.TypeDescriptor gives (the members
 * a type's values have); nothing in the tree calls a member.
 */
public interface MemberScope {
}
