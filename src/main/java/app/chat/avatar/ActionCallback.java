/*
 * Wraps a one-argument callback as a no-argument action: invoke picks a fixed argument according
 * to kind, calls the callback with it, and returns A_2.a.
 */
package app.chat.avatar;

import Sg.A_2;

import chatstate.ReactionEntry;

public final class ActionCallback implements fh.a_2 {

    /**
     * Chooses the argument in invoke: 0 passes the stored entry, 1 an empty string, 2
     * Boolean.TRUE, and 3 or any other value null.
     */
    public final int kind;
    public final fh.l callback;
    private final ReactionEntry entry;

    public ActionCallback(int kind, fh.l callback) {
        this.kind = kind;
        this.callback = callback;
        // This constructor keeps no entry, so a kind of 0 given here would hand null to the
        // callback.
        this.entry = null;
    }

    /**
     * The entry argument is stored and passed to callback; the kind is fixed to 0.
     */
    public ActionCallback(fh.l callback, ReactionEntry entry) {
        this.kind = 0;
        this.callback = callback;
        this.entry = entry;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // Kind 0 passes the stored entry to the callback.
                callback.invoke(entry);
                break;
            case 1:
                callback.invoke("");
                break;
            case 2:
                Boolean copy = Boolean.TRUE;
                callback.invoke(copy);
                break;
            case 3:
                callback.invoke(null);
                break;
            default:
                callback.invoke(null);
                break;
        }
        return A_2.a;
    }
}
