/*
 * Receiver-less property: get reads its value, and the getter narrows to KFunctionGetter.
 */
package app.reflect2;

import functions.Function0;

public interface KPropertyGetter extends KPropertyBase, Function0 {
    Object get();

    KFunctionGetter getGetter();
}
