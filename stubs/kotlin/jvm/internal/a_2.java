package kotlin.jvm.internal;

/**
 * Stands in for Kotlin's AdaptedFunctionReference (a bound function reference adapted to another
 * function type) under its obfuscated name and argument order: {@code X} is the bound receiver
 * that the subclass calls. The arity, owner class, name, signature and flags describe the
 * reference for reflection, which nothing here asks for.
 */
public abstract class a_2 {
    public final Object X;

    /**
     * Keeps only receiver; AdaptedFunctionReference stores every argument.
     */
    public a_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.X = receiver;
    }
}
