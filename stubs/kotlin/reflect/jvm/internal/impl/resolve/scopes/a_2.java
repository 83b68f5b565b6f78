// Plain stand-in for kotlin-reflect's bundled ChainedMemberScope under its obfuscated name.
package kotlin.reflect.jvm.internal.impl.resolve.scopes;

/**
 * Plain stand-in for kotlin-reflect's chained member scope: the scopes {@code c} looked at in
 * turn, named {@code debugName} for debugging.
 */
public final class a_2 implements n_2 {
    public final String b;
    public final n_2[] c;

    public a_2(String debugName, n_2[] scopes) {
        this.b = debugName;
        this.c = scopes;
    }

    @Override
    public String toString() {
        return b;
    }
}
