// Plain stand-in for kotlin-reflect's bundled MemberScope.Empty under its obfuscated name.
package kotlin.reflect.jvm.internal.impl.resolve.scopes;

/** Plain stand-in for kotlin-reflect's empty member scope; {@code b} is its one instance. */
public final class m_2 implements n_2 {
    public static final m_2 b = new m_2();

    private m_2() {
    }
}
