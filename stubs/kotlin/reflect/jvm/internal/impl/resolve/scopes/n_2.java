// Plain stand-in for kotlin-reflect's bundled MemberScope under its obfuscated name.
package kotlin.reflect.jvm.internal.impl.resolve.scopes;

/**
 * Plain stand-in for kotlin-reflect's MemberScope (the members a type's values have) under its
 * obfuscated name; the only use in the tree, chat.ui's scope chaining, calls no member.
 */
public interface n_2 {
}
