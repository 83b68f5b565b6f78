/*
 * Base for binder stubs typed as MarkerDelegate; it passes null and 0 to BinderStubBase, and
 * defaultCode is fixed at 0.
 */
package app.maps;

import binder.BinderStubBase;

public abstract class AbstractMarkerDelegate extends BinderStubBase implements MarkerDelegate {

    public static final int defaultCode;

    static {
        int i = 0;
        defaultCode = i;
    }

    //constructor
    protected AbstractMarkerDelegate() {
        super(null, 0);
    }
}
