/*
 * Property read with one receiver through get; its getter narrows to KProperty1Setter.
 */
package app.reflect2;

import functions.Function1;

public interface KProperty1 extends KPropertyBase, Function1 {
    Object get(Object obj);

    @Override // app.reflect2.KPropertyBase
    KProperty1Setter getGetter();
}
