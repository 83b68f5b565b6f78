package Wg;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Stands in for Kotlin's {@code AbstractCoroutineContextElement} under the shrunk name that
 * decompiled Java context elements extend; Java can't see a Kotlin typealias, so it extends the
 * library class.
 */
public abstract class a_2 extends AbstractCoroutineContextElement {
    public a_2(CoroutineContext.Key<?> key) {
        super(key);
    }
}
