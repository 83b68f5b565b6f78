/*
 * Abstract binder stub for GmsServiceInterface, built with null and 0, with version fixed at 0.
 */
package app.gms.connection;

import binder.BinderStubBase;

public abstract class GmsServiceStub extends BinderStubBase implements GmsServiceInterface {
    public static final int version;

    static {
        version = 0;
    }

    protected GmsServiceStub() {
        super(null, 0);
    }
}
