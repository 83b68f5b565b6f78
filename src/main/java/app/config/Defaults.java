package app.config;

import Ci.l;
import Ei.e_2;
import xi.L_2;

/**
 * Shared dispatcher and scope, set once when the class loads.
 */
public abstract class Defaults {
    public static final yi.d_2 dispatcher;

    static {
        e_2 token = L_2.a;
        dispatcher = l.a;
        scope = Ei.d_2.Z;
    }
    public static final Ei.d_2 scope;
}
