package app.coroutine3;

import ti.i_2;
import ti.j_2;

public final class ChatDefaults {
    public static final i_2 DEFAULT_STATE;

    static {
        // Reading the enum values makes sure the enum is initialized first.
        j_2[] entries = j_2.$VALUES;
        DEFAULT_STATE = new i_2();
    }
}
