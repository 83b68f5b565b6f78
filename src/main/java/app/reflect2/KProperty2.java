/*
 * Property that is also a two-argument function; its getter narrows to KPropertySetter.
 */
package app.reflect2;

import functions.Function2;

public interface KProperty2 extends KPropertyBase, Function2 {
    @Override // app.reflect2.KPropertyBase
    KPropertySetter getGetter();
}
