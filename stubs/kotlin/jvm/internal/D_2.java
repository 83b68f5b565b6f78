package kotlin.jvm.internal;

/**
 * Stands in for Kotlin's Ref.ObjectRef under its obfuscated name: a mutable box {@code X} that a
 * function and the lambdas it makes share.
 */
public final class D_2 {
    public Object X;
}
