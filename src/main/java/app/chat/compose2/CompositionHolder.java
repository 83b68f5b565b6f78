/*
 * Builds one shared static O0_2 at class load from a MessageSupplier whose case 0 yields null.
 */
package app.chat.compose2;

import w0.O0_2;

public abstract class CompositionHolder {
    public static final O0_2 nullCompositionLocal;

    static {
        MessageSupplier supplier = new MessageSupplier(0);
        nullCompositionLocal = new O0_2(supplier);
    }
}
