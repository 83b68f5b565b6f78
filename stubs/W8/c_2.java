/*
 * Stands in for a bundled analytics SDK's class under its shrunk name (the SDK is not served):
 * the core controller's log supplier (app.push.CoreControllerLogSupplier) builds one from the
 * controller's instance, and nothing shows more of it than that it holds the instance.
 */
package W8;

import sdk.SdkCore;

public final class c_2 {
    public final SdkCore sdkInstance;

    public c_2(SdkCore sdkInstance) {
        this.sdkInstance = sdkInstance;
    }
}
