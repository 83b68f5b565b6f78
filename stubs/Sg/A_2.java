package Sg;

/**
 * Kotlin's Unit under the shrunk name that decompiled Java lambdas return ({@code Sg.A_2.a});
 * Java can't see the Kotlin typealias {@code Sg.Unit}, so this holds the one Unit instance.
 */
public final class A_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private A_2() {
    }
}
