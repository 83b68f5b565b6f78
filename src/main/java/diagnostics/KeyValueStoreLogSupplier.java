/*
 * Returns one of four fixed store-operation messages by kind. The holder adds nothing to the text:
 * it is only passed to getClass(), which throws NullPointerException if it is null.
 */
package diagnostics;

import app.core2.InputConnectionHolder;

// Builds the log message selected by kind only when it is requested.
public final class KeyValueStoreLogSupplier implements fh.a_2 {
    public final int kind;
    public final InputConnectionHolder holder;

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 map to update, insert and get, and every other value gives the put()
        // message.
        switch (this.kind) {
            case 0:
                this.holder.getClass();
                return "Core_KeyValueStore update() : ";
            case 1:
                this.holder.getClass();
                return "Core_KeyValueStore insert() : ";
            case 2:
                this.holder.getClass();
                return "Core_KeyValueStore get() : ";
            default:
                this.holder.getClass();
                return "Core_KeyValueStore put() : ";
        }
    }

    public KeyValueStoreLogSupplier(InputConnectionHolder inputConnectionHolder, int i) {
        this.kind = i;
        this.holder = inputConnectionHolder;
    }
}
