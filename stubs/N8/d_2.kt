package N8

import sdk.SdkCore

/**
 * Stands in for the MoEngage SDK's compliance helper (the SDK is not served) under its shrunk
 * name; the first commit keeps its log lines (app.push.ComplianceLogSupplier), which call none of
 * its members, and its data-clearing task (app.push.DeviceTrackingTask), which reads the
 * [sdkInstance] it serves.
 */
class d_2(@JvmField val sdkInstance: SdkCore)
