/*
 * Keeps one static object, built when the class loads from Kotlin's NONE lazy mode and a grouped
 * lambda.
 */
package app.async2;

import lambdas.GroupedLambda;

public abstract class LazyHolder {
    public static final Object lazyValue = e6.f0_2.c(kotlin.LazyThreadSafetyMode.NONE,
            new GroupedLambda(6));
}
