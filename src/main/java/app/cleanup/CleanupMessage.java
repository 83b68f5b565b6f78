/*
 * Returns a log message only when invoke is called, so building the text waits until a caller asks
 * for it.
 */
package app.cleanup;

import database.StorageHelper;

import fh.a_2;

/**
 * Lazily builds a log line of the instance's storage helper; kind 17 is the line written before
 * the helper wipes its data, and every other kind gives the helper's prefix alone.
 */
public final class CleanupMessage implements a_2 {
    public final StorageHelper helper;
    public final int kind;

    public CleanupMessage(StorageHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 17 is the only kind with its own text; any other value, unknown ones included,
        // falls through to the prefix.
        switch (this.kind) {
            case 17:
                return "StorageHelper clearData() : Clearing the instance's data.";
            default:
                return "StorageHelper : ";
        }
    }
}
