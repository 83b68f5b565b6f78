package app.gms.connection;

import binder.BinderStub;

/**
 * Base binder stub for the service interface, with no descriptor.
 */
public abstract class GmsServiceStub extends BinderStub implements GmsServiceInterface {
    public static final int version;

    static {
        version = 0;
    }

    protected GmsServiceStub() {
        super(null, 0);
    }
}
