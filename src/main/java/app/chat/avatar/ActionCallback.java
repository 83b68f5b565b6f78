package app.chat.avatar;

import Sg.A_2;

import chatstate.ReactionEntry;

public final class ActionCallback implements fh.a_2 {

    public final int kind;
    public final fh.l callback;

    /**
     * kind selects the value passed to callback: 1 an empty string, 2 Boolean.TRUE, 3 or above
     * null.
     */
    public ActionCallback(int kind, fh.l callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * The entry argument is not stored and the kind is fixed to 0.
     */
    public ActionCallback(fh.l callback, ReactionEntry entry) {
        this.kind = 0;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // Kind 0 throws a NullPointerException whenever invoke is called, so the callback
                // is never run for it.
                throw null;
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
