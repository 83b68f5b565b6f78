/*
 * Holds two static dispatchers set once at class initialization: dispatcher from l.a and scope
 * from Ei.d_2.Z.
 */
package app.config;

import Ci.l;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;
import xi.L_2;

public abstract class Defaults {
    public static final MainCoroutineDispatcher dispatcher;

    static {
        // Reading L_2.a forces L_2 to initialize before the other two fields are assigned.
        CoroutineDispatcher token = L_2.a;
        dispatcher = l.a;
        scope = Ei.d_2.Z;
    }
    public static final CoroutineDispatcher scope;
}
